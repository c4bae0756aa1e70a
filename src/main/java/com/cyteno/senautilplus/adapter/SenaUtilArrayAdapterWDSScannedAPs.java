/*
 * Binds scanned access points to list rows, showing each one's SSID with a lock or open Wi-Fi icon
 * and giving the row at indexDown the pressed background. Rows are inflated once and then reused
 * through a ViewHolder stored in the view's tag. The data and arrayList fields are only stored and
 * returned for callers; getView uses neither.
 */
package com.cyteno.senautilplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilAP;
import com.cyteno.senautilplus.data.SenaUtilData;

import java.util.ArrayList;

public class SenaUtilArrayAdapterWDSScannedAPs extends ArrayAdapter<SenaUtilAP> {
	/**
	 * getView reassigns this on every call, so it only describes the row being bound during that
	 * call.
	 */
	private ViewHolder viewHolder = null;
	private LayoutInflater inflater = null;
	private ArrayList<SenaUtilAP> arrayList = null;
	private SenaUtilData data = null;	
	private MainActivity context = null;
	/**
	 * Position drawn with the pressed background; -1 matches no row because positions start at 0.
	 */
	private int indexDown = -1; 
	
	class ViewHolder{
		public LinearLayout llWDSScannedAP = null;
		public TextView tvWDSScannedAP = null;
		public ImageView ivWDSScannedAP = null;
	}
	
	public SenaUtilArrayAdapterWDSScannedAPs(Context context, int resource,	ArrayList<SenaUtilAP> objects) {
		super(context, resource, objects);
		this.arrayList = objects;
		this.inflater = LayoutInflater.from(context);
		// The cast requires the caller's context to be a MainActivity; any other Context throws
		// ClassCastException here.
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
	public SenaUtilAP getItem(int position) {
		return super.getItem(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			viewHolder = new ViewHolder();
			
			convertView = inflater.inflate(R.layout.row_wds_scanned_aps, null);
			viewHolder.llWDSScannedAP = (LinearLayout) convertView.findViewById(R.id.ll_wds_scanned_ap);
			// Row height is 9.4% of the screen height, e.g. 1920 px gives (int) 180.48 = 180 px;
			// it is set only on inflation, so recycled rows keep it.
			viewHolder.llWDSScannedAP.getLayoutParams().height = (int) (MainActivity.screenHeight * 0.094F);
			viewHolder.tvWDSScannedAP = (TextView)convertView.findViewById(R.id.tv_wds_scanned_ap);
			viewHolder.ivWDSScannedAP = (ImageView) convertView.findViewById(R.id.iv_wds_scanned_ap);
			convertView.setTag(viewHolder);
		}
		else 
			viewHolder = (ViewHolder) convertView .getTag();
		
		// getItem reads the list given to the constructor, which ArrayAdapter holds, so
		// setArrayList does not change what is drawn.
		SenaUtilAP ap = getItem(position);
	
		viewHolder.tvWDSScannedAP.setText(ap.ssid);
		if(ap.encryption)
			viewHolder.ivWDSScannedAP.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wifi_lock));
		else
			viewHolder.ivWDSScannedAP.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wifi));
		
		// Both branches set a color, so a recycled row loses a highlight it carried from another
		// position.
		if(position == indexDown)
			viewHolder.llWDSScannedAP.setBackgroundColor(context.getResources().getColor(R.color.background_wds_list_view_pressed));
		else
			viewHolder.llWDSScannedAP.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
		return convertView;
	}

	public void setData(SenaUtilData data){
		this.data = data;
	}
	
	public SenaUtilData getData(){
		return this.data;
	}
	
	public void setArrayList(ArrayList<SenaUtilAP> arrayList){
		this.arrayList = arrayList;
	}
	
	public ArrayList<SenaUtilAP> getArrayList(){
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
