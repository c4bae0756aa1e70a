package com.cyteno.senautilplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilIntercomDevice;

import java.util.ArrayList;

/** 블루투스 페어링 목록 커스텀 어댑터 클래스 */
public class SenaUtilArrayAdapterPairingListIntercomDevices extends ArrayAdapter<SenaUtilIntercomDevice> {
    /** 출력 항목 홀더 */
    private ViewHolder viewHolder = null;
    /** 인플레이터 */
    private LayoutInflater inflater = null;
    /** 목록 */
    private ArrayList<SenaUtilIntercomDevice> arrayList = null;
    /** 데이터 */
    private SenaUtilData data = null;
    /** 컨텍스트 */
    private MainActivity context = null;
    /** 항목 높이 */
    private int viewHeight = 0;
    /** 클릭 이벤트 리스너 */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        // Runs for the name button, the name icon and the delete icon of every row; each view's
        // tag carries its row position, set in getView.
        @Override
        public void onClick(View v) {
            // 다른 동작 중인지 확인
            if(!context.actionEnabled()) {
                // Clicks are dropped while another action is running, so a dialog or delete cannot
                // start on top of it.
                return;
            }

            // 슬라이드 메뉴가 펼쳐져 있는 경우
            if(context.isSlideMenuExpanded) {
                // While the slide menu is open the rows underneath must not react to taps.
                return;
            }

            // 모드가 페어링 목록 모드가 아닌 경우
            if(context.mode != MainActivity.MODE_PAIRING_LIST) {
                return;
            }

            // The tag is the Integer position stored by getView; a view without a tag would throw
            // here, so every listener target must get setTag first.
            int index = Integer.parseInt(v.getTag().toString());
            
            // Guards against a stale tag after the list shrank or was replaced, since a recycled
            // row can still hold an old position.
            if(index <= -1 || index >= arrayList.size()) {
                return;
            }
            
            // The chosen index is stored before the dialog opens so that the dialog result can
            // find which device to rename.
            data.pairingListIntercomDeviceIndexSelected = index;

            switch(v.getId()) {
                // 기기명 변경
                case R.id.bt_pairing_list_intercom_setting_device_name:
                // The name button and its icon fall through to the same rename dialog.
                case R.id.iv_pairing_list_intercom_setting_device_name:
                    // 기기명 입력 다이얼로그 출력
                    context.openEditTextDialog(6, null, 
                                               context.getResources().getString(R.string.enter_device_name), 
                                               0, 
                                               context.getResources().getString(R.string.dialog_ok), 
                                               context.getResources().getString(R.string.dialog_cancel), 
                                               data.getBluetoothDeviceName(arrayList.get(index)), 
                                               context.getResources().getString(R.string.device_name_without_name), 
                                               null);
                    
                    // Dialog code 6 is passed to openEditTextDialog, and the current device name
                    // is prefilled.
                    break;
                    
                // 삭제 
                case R.id.iv_pairing_list_intercom_setting_delete:
                    // 페어링 기기 삭제 반영
                    arrayList.get(index).initialize();
                    // 페어링 목록 페이지 갱신
                    context.redrawPairingListPage();
                    
                    // The page is redrawn after initialize so the row switches to its empty look.
                    break;

                default:
                    // Other ids, including the unused edit icon, do nothing.
                    break;
            }
        }
    };

    /**
     * 생성자
     * @param _context 컨텍스트
     * @param _textViewResourceId 항목 레이아웃 id
     * @param _arrayList 목록
     * @see ArrayAdapter#ArrayAdapter(android.content.Context, int, java.util.List)
     */
    public SenaUtilArrayAdapterPairingListIntercomDevices(Context _context, int _textViewResourceId,
                                                          ArrayList<SenaUtilIntercomDevice> _arrayList) {
        // The same list instance is handed to ArrayAdapter and kept here, so changes to it are
        // seen by both getCount and the click handler.
        super(_context, _textViewResourceId, _arrayList);
        this.arrayList = _arrayList;
        this.inflater = LayoutInflater.from(_context);
        // The cast fails for any context that is not MainActivity; the handler relies on its
        // fields and dialogs.
        this.context = (MainActivity)_context;
    }

    /**
     * 항목 높이 반환
     * @return 항목 높이
     */
    public int getViewHeight() {
        // Zero until the first row has been laid out; see getView.
        return viewHeight;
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
    public SenaUtilIntercomDevice getItem(int position) {
        return super.getItem(position);
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 홀더 생성한 적이 없는 경우
        if(convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with no parent, so its height comes from the layout params set
            // just below.
            convertView = inflater.inflate(R.layout.row_pairing_list_intercom_devices, null);

            // 페어링 기기 항목
            viewHolder.llDevice = (LinearLayout)convertView.findViewById(R.id.ll_pairing_list_intercom_setting);
            // 높이 설정
            viewHolder.llDevice.getLayoutParams().height = (int)(MainActivity.screenHeight * 0.094f);
            // 번호
            viewHolder.tvNumber = (TextView)convertView.findViewById(R.id.tv_pairing_list_intercom_setting_number);
            // 기기명
            viewHolder.btDeviceName = (Button)convertView.findViewById(R.id.bt_pairing_list_intercom_setting_device_name);
            // 설정
            viewHolder.ivDeviceName = (ImageView)convertView.findViewById(R.id.iv_pairing_list_intercom_setting_device_name);
            // 삭제
            viewHolder.ivDelete = (ImageView)convertView.findViewById(R.id.iv_pairing_list_intercom_setting_delete);
            // 에디트
            viewHolder.ivEdit = (ImageView)convertView.findViewById(R.id.iv_pairing_list_intercom_setting_edit);

            // 뷰에 홀더 설정
            convertView.setTag(viewHolder);
        }
        // 생성한적 있는 경우
        else {
            // 홀더 가져옴
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // 디바이스 번호 출력
        viewHolder.tvNumber.setText(String.format("%d", position + 1));
        
        // 빈 항목일 경우
        if(getItem(position).isEmpty()) {
            // 번호 배경 설정
            viewHolder.tvNumber.setBackgroundResource(R.drawable.round_corner_number_transparent_empty);
            // 기기명 출력
            viewHolder.btDeviceName.setText(context.getResources().getString(R.string.empty));
            // 기기명 감춤
            viewHolder.btDeviceName.setVisibility(View.INVISIBLE);
            // 설정 감춤
            viewHolder.ivDeviceName.setVisibility(View.INVISIBLE);
            // 삭제 감춤
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
        }
        // 저장된 기기가 있을 경우
        else {
            // 번호 배경 설정
            viewHolder.tvNumber.setBackgroundResource(R.drawable.round_corner_number_transparent);
            // 기기명 출력
            viewHolder.btDeviceName.setText(data.getBluetoothDeviceName(getItem(position)));
            // 기기명 출력
            viewHolder.btDeviceName.setVisibility(View.VISIBLE);
            // 설정 출력
            viewHolder.ivDeviceName.setVisibility(View.VISIBLE);
            // 삭제 출력
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        }
        
        // 높이 설정
        if(viewHeight == 0) {
            // A freshly inflated view has height 0 before layout, so this stays 0 until a
            // recycled, laid-out row passes through, and is then kept.
            viewHeight = convertView.getHeight();
        }

        // 기기명 설정
        viewHolder.btDeviceName.setTag(position);
        // Tags and listeners are set again on every bind because recycled rows change position.
        viewHolder.btDeviceName.setOnClickListener(buttonClickListener);
        // Non-focusable buttons let the list row itself still receive item clicks.
        viewHolder.btDeviceName.setFocusable(false);
        // 기기명
        viewHolder.ivDeviceName.setTag(position);
        viewHolder.ivDeviceName.setOnClickListener(buttonClickListener);
        viewHolder.ivDeviceName.setFocusable(false);
        // 삭제
        viewHolder.ivDelete.setTag(position);
        viewHolder.ivDelete.setOnClickListener(buttonClickListener);
        viewHolder.ivDelete.setFocusable(false);

        // data must be set through setData before the first bind, or the name lookup throws.
        return convertView;
    }

    /**
     * 데이터 지정
     * @param _data 데이터
     */
    public void setData(SenaUtilData _data) {
        this.data = _data;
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
    public void setArrayList(ArrayList<SenaUtilIntercomDevice> _arrayList) {
        // This replaces only the field used by the click handler; ArrayAdapter still holds the
        // list given to the constructor.
        this.arrayList = _arrayList;
    }

    /**
     * 목록 반환
     * @return 목록
     */
    public ArrayList<SenaUtilIntercomDevice> getArrayList() {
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
        // free only clears references; it is reached only when the adapter is collected.
        super.finalize();
    }

    /**
     * 메모리 해제
     * @see SenaUtilArrayAdapterPairingListIntercomDevices#finalize()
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
        /** 페어링 기기 항목 */
        public LinearLayout llDevice = null;
        /** 번호 */
        public TextView tvNumber = null;
        /** 기기명 */
        public Button btDeviceName = null;
        /** 기기명 설정 */
        public ImageView ivDeviceName = null;
        /** 삭제 */
        public ImageView ivDelete = null;
        /** 에디트 */
        public ImageView ivEdit = null;
    }
}
