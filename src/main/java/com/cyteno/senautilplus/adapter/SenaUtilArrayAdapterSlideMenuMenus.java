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
import com.cyteno.senautilplus.data.SenaUtilMenu;
import com.cyteno.senautilplus.data.SenaUtilSlideMenu;

import java.util.ArrayList;

/** 슬라이드 메뉴 메뉴 목록 커스텀 어댑터 클래스 */
public class SenaUtilArrayAdapterSlideMenuMenus extends ArrayAdapter<SenaUtilSlideMenu> {
    /** 출력 항목 홀더 */
    private ViewHolder viewHolder = null;
    /** 인플레이터 */
    private LayoutInflater inflater = null;
    /** 목록 */
    private ArrayList<SenaUtilSlideMenu> arrayList = null;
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
    public SenaUtilArrayAdapterSlideMenuMenus(Context _context, int _textViewResourceId, 
                                              ArrayList<SenaUtilSlideMenu> _arrayList) {
        // Items map to entries of data.menus through their menuIndex.
        super(_context, _textViewResourceId, _arrayList);
        arrayList = _arrayList;
        inflater = LayoutInflater.from(_context);
        context = (MainActivity)_context;
        indexDown = -1;
    }
    
    /**
     * 터치한 상태 지정
     * @param _indexDown 터치한 상태 
     */
    public void setIndexDown(int _indexDown) {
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
    public SenaUtilSlideMenu getItem(int _position) {
        return super.getItem(_position);
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        // Stays -1 when the menu cannot be mapped; then only the NEW mark is reset and the row
        // keeps its recycled look.
        int index = -1;
        // 홀더 생성한 적이 없는 경우
        if(_convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent so the fixed height below takes effect.
            _convertView = inflater.inflate(R.layout.row_slide_menu_menus, null);
            
            // 메뉴 항목
            viewHolder.llMenu = (LinearLayout)_convertView.findViewById(R.id.ll_slide_menu_menus_menu);
            // NEW 항목
            viewHolder.ivNew = (ImageView)_convertView.findViewById(R.id.iv_slide_menu_menus_new);
            // 메뉴 명칭
            viewHolder.tvName = (TextView)_convertView.findViewById(R.id.tv_slide_menu_menus_name);
            // 셋 버튼
            viewHolder.ivSet = (ImageView)_convertView.findViewById(R.id.iv_slide_menu_menus_set);
            
            // 높이 지정
            viewHolder.llMenu.getLayoutParams().height = (int)(MainActivity.screenHeight * 0.086f);

            // 뷰에 홀더 설정
            _convertView.setTag(viewHolder);
        }
        // 생성한적 있는 경우
        else {
            // 홀더 가져옴
            viewHolder = (ViewHolder)_convertView.getTag();
        }

        SenaUtilSlideMenu slideMenu = getItem(_position);

        // Converts the device's menu index to an index into data.menus; -1 means no match.
        index = data.getMenuIndexWithSenaDeviceMenuIndex(slideMenu.menuIndex);

        // 메뉴 인덱스를 구한 경우
        if(index != -1) {
            // 기기 설정 카테고리 항목인 경우
            if(data.menus.get(index).type == SenaUtilMenu.SUP_MENU_TYPE_DEVICE_SETTING) {
                // 터치한 경우
                if(_position == indexDown) {
                    // 터치한 상태 색으로
                    viewHolder.llMenu.setBackgroundColor(context.getResources().getColor(R.color.background_main));
                    viewHolder.ivSet.setPressed(true);
                }
                // 터치하지 않은 경우
                else {
                    // 기본 상태 색으로
                    viewHolder.llMenu.setBackgroundColor(context.getResources().getColor(R.color.background_list_view));
                    viewHolder.ivSet.setPressed(false);
                }

                // 메뉴명 색 설정
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.text_white));

                // 셋버튼 출력
                viewHolder.ivSet.setVisibility(View.VISIBLE);
                
                // 메뉴 명칭 설정
                viewHolder.tvName.setText(data.deviceSettingCategories.get(slideMenu.categoryIndex).name);
            }
            // 그외 항목의 경우
            else {
                // 터치한 경우
                if(_position == indexDown) {
                    // 터치한 상태 색으로
                    viewHolder.llMenu.setBackgroundColor(context.getResources().getColor(R.color.background_main));
                    viewHolder.ivSet.setPressed(true);
                    viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.text_white));
                }
                // 터치하지 않은 경우
                else {
                    // 기본 상태 색으로
                    viewHolder.llMenu.setBackgroundColor(context.getResources().getColor(R.color.background_list_view));
                    viewHolder.ivSet.setPressed(false);
                    viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.text_white));
                }

                // 셋버튼 설정
                if(data.menus.get(index).type == SenaUtilMenu.SUP_MENU_TYPE_MANUAL) {
                    viewHolder.ivSet.setVisibility(View.INVISIBLE);
                }
                else if(data.menus.get(index).type == SenaUtilMenu.SUP_MENU_TYPE_QUICK_GUIDE) {
                    // Type 7 shows the set icon only when a cradle or cable guide URL exists.
                    String url = null;
                    // cradleSetting URL 이 있는 경우 셋버튼이 출력되어야 하므로
                    int _index = -1;
                    // 크래들 설정 메뉴 인덱스 구함
                    _index = data.getSenaDeviceMenuIndexSelectedWithId(SenaUtilMenu.SUP_MENU_ID_CRADLE_SETTING);
                    // 메뉴 인덱스를 구한 경우
                    if(_index != -1) {
                        // Reads from the selected device, so deviceIndexSelected must be valid
                        // whenever a type 7 row is bound.
                        url = data.senaDevices.get(data.deviceIndexSelected).deviceMenus.get(_index).basicURL;
                        // 가져왔으나 문자열이 0이거나 null인 경우
                        if(url == null || url.length() == 0) {
                            // URL을 가져오지 않은것으로 함
                            url = null;
                        }
                    }
                    
                    // URL을 아직 가져오지 않은 경우 케이블 설정에서 가져옴
                    if(url == null) {
                        // 케이블 설정 메뉴 인덱스 구함
                        _index = data.getSenaDeviceMenuIndexSelectedWithId(SenaUtilMenu.SUP_MENU_ID_CABLE_SETTING);
                        // A device without a cableSetting menu has no cable guide URL.
                        url = _index == -1 ? null : data.senaDevices.get(data.deviceIndexSelected).deviceMenus.get(_index).basicURL;
                    }
                    
                    // URL 정상적으로 가진 경우
                    if(url != null && url.length() > 0) {
                        viewHolder.ivSet.setVisibility(View.VISIBLE);
                    }
                    else {
                        viewHolder.ivSet.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    // 셋 버튼 출력
                    viewHolder.ivSet.setVisibility(View.VISIBLE);
                }
                
                // 자동 연결 상태가 16 인 경우만 풀네임
                if(data.bluetoothAutoConnectStatus == SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED) {
                    // 메뉴 명칭 설정
                    viewHolder.tvName.setText(data.menus.get(index).name);
                }
                else {
                    // 메뉴 명칭 설정
                    viewHolder.tvName.setText(data.menus.get(index).shortName);
                }
            }
        }

        // NEW 감춤
        viewHolder.ivNew.setVisibility(View.INVISIBLE);

        // 메뉴 인덱스를 구한 경우
        if(index != -1) {
            // 세나 디바이스가 선택된 경우
            if(data.deviceIndexSelected > -1 && data.deviceIndexSelected < data.senaDevices.size()) {
                int _index = -1;
                // A fresh lookup by menus index; the result must be inside the selected device's
                // menu list before it is used.
                _index = data.getSenaDeviceMenuIndexSelectedWithMenuIndex(index);
                // 세나 디바이스 메뉴 인덱스를 구한 경우
                if(_index > -1 && _index < data.senaDevices.get(data.deviceIndexSelected).deviceMenus.size()) {
                    // 퀵 스타트 가이드인 경우
                    if(data.menus.get(index).type == SenaUtilMenu.SUP_MENU_TYPE_QUICK_GUIDE) {
                        // Starts as true and is cleared by any guide the user has not seen; NEW
                        // appears only when it ends false.
                        boolean completed = true;
                        // The saved guide URL must equal the current one before the cradle and
                        // cable guides are checked at all.
                        String url = null;
                        // 저장된 url 이 현재 url 과 같은 경우 크래들/케이블 가이드 url 도 확인
                        if(data.currentQuickStartGuideURLs.get(data.deviceIndexSelected) != null &&
                           data.currentQuickStartGuideURLs.get(data.deviceIndexSelected)
                           .equals(data.senaDevices.get(data.deviceIndexSelected)
                                   .deviceMenus.get(_index).basicURL)) {
                            // 크래들 설정 메뉴 인덱스 구함
                            _index = data.getSenaDeviceMenuIndexSelectedWithId(SenaUtilMenu.SUP_MENU_ID_CRADLE_SETTING);
                            // 메뉴 인덱스를 구한 경우
                            if(_index != -1) {
                                // _index is reused here, so after this point it refers to the
                                // cradle menu, not the quick start menu.
                                url = data.senaDevices.get(data.deviceIndexSelected)
                                        .deviceMenus.get(_index).basicURL;
                                // URL 이 있는 경우
                                if(url != null && url.length() > 0) {
                                    // 저장된 url 이 없거나 다른 경우 NEW 표기
                                    if(data.currentWDSQuickStartGuideURLs.get(data.deviceIndexSelected) == null ||
                                       !data.currentWDSQuickStartGuideURLs.get(data.deviceIndexSelected).equals(
                                               data.senaDevices.get(data.deviceIndexSelected)
                                               .deviceMenus.get(_index).basicURL)) {
                                        // An empty cradle URL counts as seen and never triggers
                                        // NEW.
                                        completed = false;
                                    }
                                }
                            }
                            
                            // 크래들 가이드에 NEW 가 없는 경우 케이블 가이드 확인
                            if(completed) {
                                // 케이블 설정 메뉴 인덱스 구함
                                _index = data.getSenaDeviceMenuIndexSelectedWithId(SenaUtilMenu.SUP_MENU_ID_CABLE_SETTING);
                                // As above, a missing cableSetting menu gives no URL.
                                url = _index == -1 ? null : data.senaDevices.get(data.deviceIndexSelected)
                                        .deviceMenus.get(_index).basicURL;
                                // URL 이 있는 경우
                                if(url != null && url.length() > 0) {
                                    // 저장된 url 이 없거나 다른 경우 NEW 표기
                                    if(data.currentWCQuickStartGuideURLs.get(data.deviceIndexSelected) == null ||
                                       !data.currentWCQuickStartGuideURLs.get(data.deviceIndexSelected).equals(
                                               data.senaDevices.get(data.deviceIndexSelected)
                                               .deviceMenus.get(_index).basicURL)) {
                                        // Any unseen or changed cable guide URL makes NEW appear.
                                        completed = false;
                                    }
                                }
                            }
                        }
                        // 저장된 url 이 없거나 현재 url 과 같지 않은 경우
                        else {
                            // 완료하지 못한걸로 처리
                            completed = false;
                        }
                        
                        // 완료하지 못한 경우에만 NEW 표기
                        if(!completed) {
                            // NEW 표기
                            viewHolder.ivNew.setVisibility(View.VISIBLE);
                        }
                    }
                    // 설명서 인 경우
                    else if(data.menus.get(index).type == SenaUtilMenu.SUP_MENU_TYPE_MANUAL) {
                        // 저장된 url 이 없거나 현재 url 과 같지 않은 경우에 NEW 표시
                        if(data.currentManualURLs.get(data.deviceIndexSelected) == null ||
                           !data.currentManualURLs.get(data.deviceIndexSelected).equals(
                                   data.senaDevices.get(data.deviceIndexSelected)
                                   .deviceMenus.get(_index).basicURL)) {
                            // NEW 표기
                            viewHolder.ivNew.setVisibility(View.VISIBLE);
                        }
                    }
                }                
            }
        }

        // data must be set before binding; every branch reads from it.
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
    public void setArrayList(ArrayList<SenaUtilSlideMenu> _arrayList) {
        // Only the field changes; ArrayAdapter still reads the constructor's list.
        arrayList = _arrayList;
    }

    /**
     * 목록 반환
     * @return 목록
     */
    public ArrayList<SenaUtilSlideMenu> getArrayList() {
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
     * @see SenaUtilArrayAdapterSlideMenuMenus#finalize()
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
        /** 메뉴 항목 */
        public LinearLayout llMenu = null;
        /** NEW 버튼 */
        public ImageView ivNew = null;
        /** 메뉴 명칭 */
        public TextView tvName = null;
        /** 셋 버튼 */
        public ImageView ivSet = null;
    }
}
