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
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilSlideMenu;

import java.util.ArrayList;

/** 슬라이드 메뉴 디바이스 메뉴 목록 커스텀 어댑터 클래스 */
public class SenaUtilArrayAdapterSlideMenuDevices extends ArrayAdapter<Integer> {
    /** 출력 항목 홀더 */
    private ViewHolder viewHolder = null;
    /** 인플레이터 */
    private LayoutInflater inflater = null;
    /** 목록 */
    private ArrayList<Integer> arrayList = null;
    /** 데이터 */
    private SenaUtilData data = null;
    /** 컨텍스트 */
    private MainActivity context = null;
    /** 터치한 상태 */
    private int indexDown = -1;
    
    /**
     * 생성자
     * @param _context 컨텍스트
     * @param _textViewResourceId 항목 레이아웃 id
     * @param _arrayList 목록
     * @see ArrayAdapter#ArrayAdapter(android.content.Context, int, java.util.List)
     */
    public SenaUtilArrayAdapterSlideMenuDevices(Context _context, int _textViewResourceId, 
                                                ArrayList<Integer> _arrayList) {
        // Items are indexes into data.senaDevices, with -1 standing for the SPM entry.
        super(_context, _textViewResourceId, _arrayList);
        arrayList = _arrayList;
        inflater = LayoutInflater.from(_context);
        context = (MainActivity)_context;
        // -1 means no row is shown as touched.
        indexDown = -1;
    }
    
    /**
     * 터치한 상태 지정
     * @param _indexDown 터치한 상태
     */
    public void setIndexDown(int _indexDown) {
        // The caller must refresh the list afterwards for the new pressed look to appear.
        indexDown = _indexDown;
    }

    /**
     * 터치한 상태 반환
     * @return 터치한 상태
     */
    public int getIndexDown() {
        return indexDown;
    }
    
    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getCount()
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getItem(int)
     * @see java.util.ArrayList#get(int)
     */
    @Override
    public Integer getItem(int _position) {
        return super.getItem(_position);
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        // 홀더 생성한 적이 없는 경우
        if(_convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with no parent, so the height set below decides its size.
            _convertView = inflater.inflate(R.layout.row_slide_menu_devices, null);

            // 기기 항목
            viewHolder.llDevice = (LinearLayout)_convertView.findViewById(R.id.ll_slide_menu_devices);
            // 셋 버튼
            viewHolder.ivSet = (ImageView)_convertView.findViewById(R.id.iv_slide_menu_devices_set);
            // 디바이스 명칭
            viewHolder.tvName = (TextView)_convertView.findViewById(R.id.tv_slide_menu_devices_name);
            
            // 높이 지정
            viewHolder.llDevice.getLayoutParams().height = (int)(MainActivity.screenHeight * 0.086f);

            // 뷰에 홀더 설정
            _convertView.setTag(viewHolder);
        }
        // 생성한적 있는 경우
        else {
            // 홀더 가져옴
            viewHolder = (ViewHolder)_convertView.getTag();
        }

        // SPM 항목인 경우
        if(getItem(_position) == SenaUtilSlideMenu.SLIDE_MENU_INDEX_SPM) {
            // 터치한 경우
            if(_position == indexDown) {
                // 터치한 상태 색으로
                viewHolder.llDevice.setBackgroundColor(context.getResources().getColor(R.color.background_main));
                // The same index both colours the row and presses the set icon, so the two stay in
                // step.
                viewHolder.ivSet.setPressed(true);
            }
            // 터치하지 않은 경우
            else {
                // 기본 상태 색으로
                viewHolder.llDevice.setBackgroundColor(context.getResources().getColor(R.color.background_list_view));
                viewHolder.ivSet.setPressed(false);
            }
            
            // 기기명 색 설정
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.text_white));
            
            // 기기명 출력
            viewHolder.tvName.setText(context.getResources().getString(R.string.spm));
        }
        // 기기인 경우
        else if(getItem(_position) > -1 && getItem(_position) < data.senaDevices.size()) {
            // 터치한 경우
            if(_position == indexDown) {
                // 터치한 상태 색으로
                viewHolder.llDevice.setBackgroundColor(context.getResources().getColor(R.color.background_main));
                viewHolder.ivSet.setPressed(true);
            }
            // 터치하지 않은 경우
            else {
                // 기본 상태 색으로
                viewHolder.llDevice.setBackgroundColor(context.getResources().getColor(R.color.background_list_view));
                viewHolder.ivSet.setPressed(false);
            }

            // 기기명 색 설정
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.text_white));
            // 기기명 설정
            viewHolder.tvName.setText(data.senaDevices.get(getItem(_position)).deviceName);
        }

        // data must be set before binding because the range check reads senaDevices.
        return _convertView;
    }

    /**
     * 데이터 지정
     * @param _data 데이터
     */
    public void setData(SenaUtilData _data) {
        data = _data;
    }
    
    /**
     * 데이터 반환
     * @return 데이터
     */
    public SenaUtilData getData() {
        return data;
    }

    /**
     * 목록 지정
     * @param _arrayList 목록
     */
    public void setArrayList(ArrayList<Integer> _arrayList) {
        // Only this field changes; ArrayAdapter keeps counting the constructor's list.
        arrayList = _arrayList;
    }

    /**
     * 목록 반환
     * @return 목록
     */
    public ArrayList<Integer> getArrayList() {
        return arrayList;
    }

    /**
     * 소멸자
     * @throws Throwable
     * @see Object#finalize()
     */
    @Override
    protected void finalize() throws Throwable {
        free();
        super.finalize();
    }

    /**
     * 메모리 해제
     * @see SenaUtilArrayAdapterSlideMenuDevices#finalize()
     */
    private void free() {
        viewHolder = null;
        inflater = null;
        arrayList = null;
        data = null;
        context = null;
    }

    /**
     * 출력 항목 홀더 클래스
     * @see android.widget.ArrayAdapter
     */
    class ViewHolder {
        /** 디바이스 항목 */
        public LinearLayout llDevice = null;
        /** 셋 버튼 */
        public ImageView ivSet = null;
        /** 디바이스 명칭 */
        public TextView tvName = null;
    }
}
