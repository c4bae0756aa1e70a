/*
 * Binds Wi-Fi mode entries to list rows showing each entry's ssid, with the row at indexDown given
 * the pressed background. Rows come from row_wds_wifi_modes and are recycled through a ViewHolder
 * kept in the view's tag. The data and arrayList fields are only stored and returned for callers.
 */
package com.cyteno.senautilplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilWDSWifiMode;

import java.util.ArrayList;

public class SenaUtilArrayAdapterWDSWifiModes extends ArrayAdapter<SenaUtilWDSWifiMode> {
	private ViewHolder viewHolder = null;
	private LayoutInflater inflater = null;
	private ArrayList<SenaUtilWDSWifiMode> arrayList = null;
	private SenaUtilData data = null;
	private MainActivity context = null;
	/**
	 * -1 highlights no row; a value set through setIndexDown shows only when getView next draws
	 * the rows.
	 */
	private int indexDown = -1; 
	
	class ViewHolder{
		public LinearLayout llWDSWifiModes = null;
		public TextView tvWDSWifiMode = null;
	}
	
	public SenaUtilArrayAdapterWDSWifiModes(Context context, int resource,	ArrayList<SenaUtilWDSWifiMode> objects) {
		super(context, resource, objects);
		this.arrayList = objects;
		this.inflater = LayoutInflater.from(context);
		// Throws ClassCastException unless the context is a MainActivity.
		this.context = (MainActivity) context;
		indexDown = -1;
	}
	
	public void setIndexDown(int indexDown){
		this.indexDown = indexDown;
	}
	
	public int getIndexDown(){
		return indexDown;
	}
	
	@Override
	public int getCount() {
		return super.getCount();
	}
	
	@Override
	public SenaUtilWDSWifiMode getItem(int position) {
		return super.getItem(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			viewHolder = new ViewHolder();
			
			convertView = inflater.inflate(R.layout.row_wds_wifi_modes, null);
			viewHolder.llWDSWifiModes = (LinearLayout) convertView.findViewById(R.id.ll_wds_wifi_modes);
			// 9.4% of the screen height, e.g. 1280 px gives 120 px, applied only when a row is
			// first inflated.
			viewHolder.llWDSWifiModes.getLayoutParams().height = (int) (MainActivity.screenHeight * 0.094F);
			viewHolder.tvWDSWifiMode = (TextView)convertView.findViewById(R.id.tv_wds_wifi_mode);
			convertView.setTag(viewHolder);
		}
		else
			viewHolder = (ViewHolder) convertView .getTag();
		
		// Read from the constructor's list held by ArrayAdapter; setArrayList only replaces the
		// field that getArrayList returns.
		SenaUtilWDSWifiMode wifimode = getItem(position);
		
		viewHolder.tvWDSWifiMode.setText(wifimode.ssid);
		
		// The transparent branch is needed because a reused row may still carry the highlight of
		// another position.
		if(position == indexDown)
			viewHolder.llWDSWifiModes.setBackgroundColor(context.getResources().getColor(R.color.background_wds_list_view_pressed));
		else
			viewHolder.llWDSWifiModes.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
			
		return convertView;
	}
	
	public void setData(SenaUtilData data){
		this.data = data;
	}
	
	public SenaUtilData getData(){
		return this.data;
	}
	
	public void setArrayList(ArrayList<SenaUtilWDSWifiMode> arrayList){
		this.arrayList = arrayList;
	}
	
	public ArrayList<SenaUtilWDSWifiMode> getArrayList(){
		return this.arrayList;
	}
	
	@Override
	protected void finalize() throws Throwable {
		free();
		super.finalize();
	}
	
	private void free(){
		viewHolder = null;
		inflater = null;
		arrayList = null;
		data = null;
		context = null;
	}
}
