package com.cyteno.senautilplus.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingCategory;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingOperation;

/**
 * Adapter for the device setting list. Each row inflates every possible row layout once, and
 * getView shows only the one that matches the item's view type.
 */
public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem> {

	private ViewHolder viewHolder = null;
	private LayoutInflater inflater = null;
	private SenaUtilData data = null;
	private MainActivity context = null;
	/**
	 * Position of the row drawn as pressed, or -1 when no row is pressed. Rows at this position
	 * get the main background color and a pressed icon instead of their own background.
	 */
	private int indexDown = -1;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		int layoutHeight = 0;
		
		if (convertView == null) {
			// The row height is 9.4% of the screen height, for example 1920 px gives 180 px. It is
			// only applied when a row is inflated, so recycled rows keep the height from the time
			// they were created.
			layoutHeight = (int) (MainActivity.screenHeight*0.094F);
			
			viewHolder = new ViewHolder();
			// The inflated layout holds all eight row variants at once. The holder caches their
			// children so recycled views skip findViewById.
			view = inflater.inflate(R.layout.row_device_setting_items, null);
			viewHolder.rlTextView = (RelativeLayout) view.findViewById(R.id.rl_device_setting_item_text_view);
			viewHolder.rlTextView.getLayoutParams().height = layoutHeight;
			viewHolder.ivTextViewInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_text_view_info);
			viewHolder.tvTextViewInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_info_margin);
			viewHolder.tvTextView = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view);
			
			viewHolder.llIteration = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_iteration);
			viewHolder.llIteration.getLayoutParams().height = layoutHeight;
			viewHolder.tvIterationNumber = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_number);
			viewHolder.tvIteration = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration);
			viewHolder.ivIteration = (ImageView) view.findViewById(R.id.iv_device_setting_item_iteration);
			
			viewHolder.llIterationWithUnit = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_iteration_with_unit);
			viewHolder.llIterationWithUnit.getLayoutParams().height = layoutHeight;
			viewHolder.tvIterationWithUnitNumber = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_with_unit_number);
			viewHolder.tvIterationWithUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_with_unit);
			viewHolder.tvIterationWithUnitUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_with_unit_unit);
			viewHolder.ivIterationWithUnitUnit = (ImageView) view.findViewById(R.id.iv_device_setting_item_iteration_with_unit_unit);
			
			viewHolder.llOnOffSwitch = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_on_off_switch);
			viewHolder.llOnOffSwitch.getLayoutParams().height = layoutHeight;
			viewHolder.ivOnOffSwitchInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_on_off_switch_info);
			viewHolder.tvOnOffSwitchInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_on_off_switch_info_margin);
			viewHolder.tvOnOffSwitchTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_on_off_switch_title);
			viewHolder.ivOnOffSwitch = (ImageView) view.findViewById(R.id.iv_device_setting_item_on_off_switch);
			
			viewHolder.llGeneral = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general);
			viewHolder.llGeneral.getLayoutParams().height = layoutHeight;
			viewHolder.llGeneralMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_main);
			viewHolder.ivGeneralInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_info);
			viewHolder.tvGeneralInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_general_info_margin);
			viewHolder.tvGeneralTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_general_title);
			viewHolder.tvGeneral = (TextView) view.findViewById(R.id.tv_device_setting_item_general);
			viewHolder.ivGeneral = (ImageView) view.findViewById(R.id.iv_device_setting_item_general);
			
			viewHolder.llGeneralWithUnit = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_with_unit);
			viewHolder.llGeneralWithUnit.getLayoutParams().height = layoutHeight;
			viewHolder.llGeneralWithUnitMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_with_unit_main);
			viewHolder.ivGeneralWithUnitInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_with_unit_info);
			viewHolder.tvGeneralWithUnitInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit_info_margin);
			viewHolder.tvGeneralWithUnitTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit_title);
			viewHolder.tvGeneralWithUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit);
			viewHolder.tvGeneralWithUnitUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit_unit);
			viewHolder.ivGeneralWithUnitUnit = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_with_unit_unit);
			
			viewHolder.rlTextViewOperation = (RelativeLayout) view.findViewById(R.id.rl_device_setting_item_text_view_operation);
			viewHolder.rlTextViewOperation.getLayoutParams().height = layoutHeight;
			viewHolder.llTextViewOperationMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_text_view_operation_main);
			viewHolder.ivTextViewOperationInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_text_view_operation_info);
			viewHolder.tvTextViewOperationInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_operation_info_margin);
			viewHolder.tvTextViewOperationTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_operation_title);
			viewHolder.tvTextViewOperation = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_operation);	
			
			viewHolder.llGeneralOperation = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_operation);
			viewHolder.llGeneralOperation.getLayoutParams().height = layoutHeight;
			viewHolder.llGeneralOperationMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_operation_main);
			viewHolder.ivGeneralOperationInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_operation_info);
			viewHolder.tvGeneralOperationInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_general_operation_info_margin);
			viewHolder.tvGeneralOperationTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_general_operation_title);
			viewHolder.tvGeneralOperation = (TextView) view.findViewById(R.id.tv_device_setting_item_general_operation);
			
			view.setTag(viewHolder);
		} else {
			// A recycled view already carries the holder set by setTag when it was inflated.
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		
		// Every variant is hidden first because a recycled view may still show the variant of the
		// item it held before. Each case below makes exactly one variant visible again.
		viewHolder.rlTextView.setVisibility(View.GONE);
		viewHolder.llIteration.setVisibility(View.GONE);
		viewHolder.llIterationWithUnit.setVisibility(View.GONE);
		viewHolder.llOnOffSwitch.setVisibility(View.GONE);
		viewHolder.llGeneral.setVisibility(View.GONE);
		viewHolder.llGeneralWithUnit.setVisibility(View.GONE);
		viewHolder.rlTextViewOperation.setVisibility(View.GONE);
		viewHolder.llGeneralOperation.setVisibility(View.GONE);
		
		SenaUtilDeviceSettingItem item = getItem(position);
		
		// A null item leaves the row with all variants hidden.
		if(item == null)
		{
			return view;
		}		
		
		boolean enabled = item.checkEnabled(context.data, position);
		
		// The default alignment is right-aligned. An alignment value of 2 means left and 1 means
		// centered; any other value keeps right.
		int alignment = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
		int itemAlignment = item.getViewAlignment(data);		
		
		if(itemAlignment == 2)
		{
			alignment = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		}
		else if(itemAlignment == 1)
		{
			alignment = Gravity.CENTER;
		}
		
		int viewType = item.getViewType(data);
		
		// A non-zero basisUnmatched makes the row push a value to the device while it is being
		// drawn. The selected index is set to this row first, because setIntValue and write(14)
		// act on the selected item.
		if(item.basisUnmatched != 0)
		{
			SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
			// Holds the previous selection so it can be put back if the value is not accepted. On
			// success the selection stays at this position.
			int deviceSettingItemIndexSelectedTemplate = data.deviceSettingItemIndexSelected;
								
			data.deviceSettingItemIndexSelected = position;			
			
			// Runs only when this row has a parent and position minus parentIndex is between 0 and
			// the category size minus 1. For example, position 5 with parentIndex 2 gives 3, which
			// passes for a category of 4 or more items.
			if(item.parentIndex != -1 && data.deviceSettingItemIndexSelected - item.parentIndex > -1 && data.deviceSettingItemIndexSelected - item.parentIndex < category.items.size())
			{
				boolean ok = item.setIntValue(true);
				
				if(ok == true)
				{
					context.threadConnect.write(14);					
				}
				else
				{
					data.deviceSettingItemIndexSelected = deviceSettingItemIndexSelectedTemplate;
				}
			}	
			
			if(item.children.size() > 0)
			{
				// Children force a value only when setValueChildren is positive and the current
				// value differs from valueByChildren. This avoids a write when the value already
				// matches.
				if(item.setValueChildren > 0 && item.intCurrentValue != item.valueByChildren)
				{
					boolean ok = item.setIntValue(true);
					
					if(ok == true)
					{
						context.threadConnect.write(14);					
					}
					else
					{
						data.deviceSettingItemIndexSelected = deviceSettingItemIndexSelectedTemplate;
					}
				}
			}
		}		
		
		switch(viewType)
		{
			// on/off switch
			case 1:
				viewHolder.tvOnOffSwitchTitle.setText(item.name);
				
				// Both branches hide the info icon and margin.
				if(item.description == null || item.description.length() < 1)
				{
					viewHolder.ivOnOffSwitchInfo.setVisibility(View.GONE);
					viewHolder.tvOnOffSwitchInfoMargin.setVisibility(View.GONE);
				}
				else
				{
					viewHolder.ivOnOffSwitchInfo.setVisibility(View.GONE);
					viewHolder.tvOnOffSwitchInfoMargin.setVisibility(View.GONE);
				}
				
				if(enabled == true)
				{
					viewHolder.tvOnOffSwitchTitle.setTextColor(context.getResources().getColor(R.color.text_white));				
					viewHolder.ivOnOffSwitch.setImageDrawable(context.getResources().getDrawable(R.drawable.selector_on_off_switch));
				}
				else
				{
					viewHolder.tvOnOffSwitchTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));				
					viewHolder.ivOnOffSwitch.setImageDrawable(context.getResources().getDrawable(R.drawable.selector_on_off_switch_disabled));
				}		
				
				// Reference index 0 is shown as off, and any other index as on.
				if(item.getReferenceValueIndexWithIntValue(true) == 0)
				{
					viewHolder.ivOnOffSwitch.setSelected(false);
				}
				else
				{
					viewHolder.ivOnOffSwitch.setSelected(true);
				}
				
				// Color.parseColor throws IllegalArgumentException for a malformed viewBackground.
				// Here nothing catches it, so it leaves getView.
				viewHolder.llOnOffSwitch.setBackgroundColor(Color.parseColor(item.viewBackground));
				
				viewHolder.llOnOffSwitch.setVisibility(View.VISIBLE);				
				// The listener reads the row position from this tag. It must be set again on every
				// bind because the view is recycled.
				viewHolder.ivOnOffSwitch.setTag(position);
				viewHolder.ivOnOffSwitch.setOnClickListener(buttonClickListener);
				// A focusable child inside a ListView row keeps the row itself from receiving item
				// clicks.
				viewHolder.ivOnOffSwitch.setFocusable(false);
				
				break;
				
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				// 0 means the current value is shown. 1 means the text for value 0 is always
				// shown, whatever the current value is.
				int viewTypeSub = 0;				
				
				// these types show the value text for 0 instead of the current value
				if(viewType == 6 || viewType == 7 || viewType == 9)
				{
					viewTypeSub = 1;
				}	
				
				// An iteration of -1 means a named setting. Any other value uses the numbered
				// iteration layout.
				if(item.iteration != -1)
				{
					if(item.unit != null && item.unit.length() >= 1)
					{
						// Iterations count from 0 but are shown from 1, so iteration 0 displays
						// "1".
						viewHolder.tvIterationWithUnitNumber.setText(String.format("%d", item.iteration+1));							
						
						// Value type 1 is an int value: it shows the reference string if reference
						// values exist, otherwise the number. Other types show the string value,
						// then the first reference string, then empty text.
						if(item.getValueType() == 1)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvIterationWithUnit.setText(value);
							}							
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvIterationWithUnit.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvIterationWithUnit.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvIterationWithUnit.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvIterationWithUnit.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvIterationWithUnit.setText("");
								}
							}
						}
						
						if(enabled == true)
						{
							viewHolder.tvIterationWithUnitNumber.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvIterationWithUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							
							viewHolder.tvIterationWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvIterationWithUnitUnit.setSelected(true);
							viewHolder.ivIterationWithUnitUnit.setSelected(true);
						}
						else
						{
							viewHolder.tvIterationWithUnitNumber.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIterationWithUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							
							viewHolder.tvIterationWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIterationWithUnitUnit.setSelected(false);
							viewHolder.ivIterationWithUnitUnit.setSelected(false);
						}
						
						// When the item has a description, this overrides the disabled color set
						// just above, so the number stays white even when the row is disabled.
						if(item.description != null && item.description.length() >= 1)
						{
							viewHolder.tvIterationWithUnitNumber.setTextColor(context.getResources().getColor(R.color.text_white));
						}
						
						LayoutParams layoutParams;
						
						if(item.viewWidthMain > 0)
						{
							// The weights split 70 units between value and unit, scaled by 10. For
							// example, viewWidthMain 30 gives weight 300 for the value and 400 for
							// the unit. A viewWidthMain above 70 makes the unit weight negative.
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
							viewHolder.tvIterationWithUnit.setLayoutParams(layoutParams);
							
							// This weight must stay in step with the 70 used for the value.
							// Otherwise the value and unit no longer add up to the same total.
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (70-item.viewWidthMain)*10);
							viewHolder.tvIterationWithUnitUnit.setLayoutParams(layoutParams);
						}
						
						viewHolder.tvIterationWithUnit.setGravity(alignment);						
						viewHolder.tvIterationWithUnitUnit.setText(item.unit);
						
						if(position == indexDown)
						{
							viewHolder.llIterationWithUnit.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivIterationWithUnitUnit.setPressed(true);
						}				
						else
						{
							viewHolder.llIterationWithUnit.setBackgroundColor(Color.parseColor(item.viewBackground));
							viewHolder.ivIterationWithUnitUnit.setPressed(false);
						}				
						
						viewHolder.llIterationWithUnit.setVisibility(View.VISIBLE);					
					}
					else
					{
						viewHolder.tvIterationNumber.setText(String.format("%d", item.iteration+1));
						
						if(item.getValueType() == 1)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvIteration.setText(value);
							}
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvIteration.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvIteration.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvIteration.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvIteration.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvIteration.setText("");
								}
							}
						}
						
						if(enabled == true)
						{
							viewHolder.tvIterationNumber.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvIteration.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvIteration.setSelected(true);
							viewHolder.ivIteration.setSelected(true);
						}
						else
						{
							viewHolder.tvIterationNumber.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIteration.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIteration.setSelected(false);
							viewHolder.ivIteration.setSelected(false);
						}
						
						if(item.description != null && item.description.length() >= 1)
						{
							// Unlike the unit variant, this uses the pressed color rather than
							// white for items with a description.
							viewHolder.tvIterationNumber.setTextColor(context.getResources().getColor(R.color.text_pressed));						
						}
						
						viewHolder.tvIteration.setGravity(alignment);
						
						if(position == indexDown)
						{
							viewHolder.llIteration.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivIteration.setPressed(true);							
						}			
						else
						{
							viewHolder.llIteration.setBackgroundColor(Color.parseColor(item.viewBackground));
							viewHolder.ivIteration.setPressed(false);							
						}
						
						viewHolder.llIteration.setVisibility(View.VISIBLE);					
					}
				}
				else
				{
					if(item.unit != null && item.unit.length() >= 1)
					{
						viewHolder.tvGeneralWithUnitTitle.setText(item.name);
						
						// Both branches hide the info icon and margin.
						if(item.description == null || item.description.length() < 1)
						{
							viewHolder.ivGeneralWithUnitInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralWithUnitInfoMargin.setVisibility(View.GONE);
						}
						else
						{
							viewHolder.ivGeneralWithUnitInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralWithUnitInfoMargin.setVisibility(View.GONE);
						}
						
						if(item.getValueType() == 1)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvGeneralWithUnit.setText(value);
							}
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvGeneralWithUnit.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvGeneralWithUnit.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvGeneralWithUnit.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvGeneralWithUnit.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvGeneralWithUnit.setText("");
								}
							}
						}
						
						if(enabled == true)
						{
							viewHolder.tvGeneralWithUnitTitle.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvGeneralWithUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							
							viewHolder.tvGeneralWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvGeneralWithUnitUnit.setSelected(true);
							viewHolder.ivGeneralWithUnitUnit.setSelected(true);
						}
						else
						{
							viewHolder.tvGeneralWithUnitTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneralWithUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							
							viewHolder.tvGeneralWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneralWithUnitUnit.setSelected(false);
							viewHolder.ivGeneralWithUnitUnit.setSelected(false);
						}
						
						LayoutParams layoutParams;					
						
						if(item.viewWidthMain > 0)
						{
							// The main block, value and unit share 83 units, scaled by 10. For
							// example, main 40 and unit 10 give weights 400, 330 and 100.
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
							viewHolder.llGeneralWithUnitMain.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (83-item.viewWidthMain-item.viewWidthUnit)*10);
							viewHolder.tvGeneralWithUnit.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthUnit*10);
							viewHolder.tvGeneralWithUnitUnit.setLayoutParams(layoutParams);

							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							// The info icon and margin get zero weight, so the title takes the
							// whole main block.
							viewHolder.ivGeneralWithUnitInfo.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							viewHolder.tvGeneralWithUnitInfoMargin.setLayoutParams(layoutParams);
							
							// This weight is not scaled by 10. It only competes with the
							// zero-weight siblings inside the main block, so the factor does not
							// matter there.
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
							viewHolder.tvGeneralWithUnitTitle.setLayoutParams(layoutParams);							
						}
						
						viewHolder.tvGeneralWithUnit.setGravity(alignment);						
						viewHolder.tvGeneralWithUnitUnit.setText(item.unit);
						
						if(position == indexDown)
						{
							viewHolder.llGeneralWithUnit.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivGeneralWithUnitUnit.setPressed(true);
						}				
						else
						{
							viewHolder.llGeneralWithUnit.setBackgroundColor(Color.parseColor(item.viewBackground));		
							viewHolder.ivGeneralWithUnitUnit.setPressed(false);
						}					
						
						viewHolder.llGeneralWithUnit.setVisibility(View.VISIBLE);					
					}
					else
					{
						viewHolder.tvGeneralTitle.setText(item.name);
						
						// Both branches hide the info icon and margin.
						if(item.description == null || item.description.length() < 1)
						{
							viewHolder.ivGeneralInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralInfoMargin.setVisibility(View.GONE);
						}
						else
						{
							viewHolder.ivGeneralInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralInfoMargin.setVisibility(View.GONE);
						}
						
						if(item.getValueType() == 1)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvGeneral.setText(value);
							}
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvGeneral.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvGeneral.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvGeneral.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvGeneral.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvGeneral.setText("");
								}
							}
						}
						
						if(enabled == true)
						{
							viewHolder.tvGeneralTitle.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvGeneral.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvGeneral.setSelected(true);
							viewHolder.ivGeneral.setSelected(true);
						}
						else
						{
							viewHolder.tvGeneralTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneral.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneral.setSelected(false);
							viewHolder.ivGeneral.setSelected(false);
						}
						
						LayoutParams layoutParams;				
						
						if(item.viewWidthMain > 0)
						{
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
							viewHolder.llGeneralMain.setLayoutParams(layoutParams);
							
							// Without a unit, main and value share 83 units. For example, main 40
							// gives weights 400 and 430.
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (83-item.viewWidthMain)*10);
							viewHolder.tvGeneral.setLayoutParams(layoutParams);

							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							viewHolder.ivGeneralInfo.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							viewHolder.tvGeneralInfoMargin.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
							viewHolder.tvGeneralTitle.setLayoutParams(layoutParams);							
						}
						
						viewHolder.tvGeneral.setGravity(alignment);
						
						if(position == indexDown)
						{
							viewHolder.llGeneral.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivGeneral.setPressed(true);
						}				
						else
						{
							// This variant falls back to transparent rather than viewBackground
							// when it is not pressed.
							viewHolder.llGeneral.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
							viewHolder.ivGeneral.setPressed(false);
						}					
						
						viewHolder.llGeneral.setVisibility(View.VISIBLE);					
					}					
				}
				
				break; 
				
			// plain text view
			case 0:
				viewHolder.tvTextView.setText(item.name);
				
				if(item.description == null || item.description.length() < 1)
				{
					viewHolder.ivTextViewInfo.setVisibility(View.GONE);
					viewHolder.tvTextViewInfoMargin.setVisibility(View.GONE);
				}
				else
				{
					// Only this plain text variant shows the info icon when a description exists.
					viewHolder.ivTextViewInfo.setVisibility(View.VISIBLE);
					viewHolder.tvTextViewInfoMargin.setVisibility(View.VISIBLE);
				}
				
				viewHolder.rlTextView.setBackgroundColor(Color.parseColor(item.viewBackground));
				viewHolder.rlTextView.setVisibility(View.VISIBLE);
				break;
				
			// operation shown in the text view row
			case 150:
				SenaUtilDeviceSettingOperation operation = null;
				
				try
				{
					// userPSKey is the key into the operations. If it is missing, the failure is
					// caught below and the row stays hidden.
					operation = data.deviceSettingOperations.get(item.userPSKey);
					
					viewHolder.tvTextViewOperationTitle.setText(item.name);
					
					// Both branches hide the info icon and margin.
					if(item.description == null || item.description.length() < 1)
					{
						viewHolder.ivTextViewOperationInfo.setVisibility(View.GONE);
						viewHolder.tvTextViewOperationInfoMargin.setVisibility(View.GONE);
					}
					else
					{
						viewHolder.ivTextViewOperationInfo.setVisibility(View.GONE);
						viewHolder.tvTextViewOperationInfoMargin.setVisibility(View.GONE);
					}
					
					viewHolder.tvTextViewOperation.setText(operation.name);
					
					if(enabled == true)
					{
						viewHolder.tvTextViewOperationTitle.setTextColor(context.getResources().getColor(R.color.text_white));
						viewHolder.tvTextViewOperation.setTextColor(context.getResources().getColor(R.color.text_warning));
						viewHolder.tvTextViewOperation.setSelected(true);
					}
					else
					{
						viewHolder.tvTextViewOperationTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvTextViewOperation.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvTextViewOperation.setSelected(false);
					}
					
					LayoutParams layoutParams;				
					
					if(item.viewWidthMain > 0)
					{
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
						viewHolder.llTextViewOperationMain.setLayoutParams(layoutParams);						
						
						// Operation rows share 90 units between main and value. For example, main
						// 30 gives weights 300 and 600.
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (90-item.viewWidthMain)*10);
						viewHolder.tvTextViewOperation.setLayoutParams(layoutParams);

						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.ivTextViewOperationInfo.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.tvTextViewOperationInfoMargin.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
						viewHolder.tvTextViewOperationTitle.setLayoutParams(layoutParams);							
					}
					
					viewHolder.tvTextViewOperation.setGravity(alignment);					
					viewHolder.rlTextViewOperation.setBackgroundColor(Color.parseColor(item.viewBackground));
					// Visibility is set last so that any exception above leaves the row hidden.
					viewHolder.rlTextViewOperation.setVisibility(View.VISIBLE);
				}
				catch(Exception e)
				{
					// the row stays hidden when the operation cannot be shown
				}
				
				break; 
				
			// operation shown in the general operation row
			case 151:
				SenaUtilDeviceSettingOperation generalOperation = null;
				
				try
				{
					// This uses the same userPSKey lookup as case 150. A failed lookup leaves the
					// row hidden.
					generalOperation = data.deviceSettingOperations.get(item.userPSKey);
					
					viewHolder.tvGeneralOperationTitle.setText(item.name);
					
					// Both branches hide the info icon and margin.
					if(item.description == null || item.description.length() < 1)
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					else
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					
					viewHolder.tvGeneralOperation.setText(generalOperation.name);
					
					if(enabled == true)
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_white));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_pressed));
						viewHolder.tvGeneralOperation.setSelected(true);
					}
					else
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvGeneralOperation.setSelected(false);
					}
					
					LayoutParams layoutParams;
					
					if(item.viewWidthMain > 0)
					{
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
						viewHolder.llGeneralOperationMain.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (90-item.viewWidthMain)*10);
						viewHolder.tvGeneralOperation.setLayoutParams(layoutParams);

						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.ivGeneralOperationInfo.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.tvGeneralOperationInfoMargin.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
						viewHolder.tvGeneralOperationTitle.setLayoutParams(layoutParams);							
					}
					
					viewHolder.tvGeneralOperation.setGravity(alignment);					
					viewHolder.llGeneralOperation.setBackgroundColor(Color.parseColor(item.viewBackground));
					viewHolder.llGeneralOperation.setVisibility(View.VISIBLE);
				}
				catch(Exception e)
				{
					// the row stays hidden when the operation cannot be shown
				}
				
				break;
				
			// value of a status item shown in the general operation row
			case 100:
				SenaUtilDeviceSettingItem statusItem = null;
				
				try
				{
					// userPSKey is used as a list index into the status category. An out-of-range
					// value throws, is caught, and leaves the row hidden.
					statusItem = data.deviceSettingCategoryStatus.items.get(item.userPSKey);
					
					// Title, description and value come from the status item. Widths, alignment
					// and background come from this row's item.
					viewHolder.tvGeneralOperationTitle.setText(statusItem.name);
					
					// Both branches hide the info icon and margin.
					if(statusItem.description == null || statusItem.description.length() < 1)
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					else
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					
					// Unlike the setting rows, there is no viewTypeSub here, so the current value
					// is always shown.
					if(statusItem.getValueType() == 1)
					{
						if(statusItem.referenceValues.size() > 0)
						{
							viewHolder.tvGeneralOperation.setText(statusItem.getReferenceValueStringWithIntValue());
						}
						else
						{
							viewHolder.tvGeneralOperation.setText(Integer.toString(statusItem.intCurrentValue));								
						}
					}
					else
					{
						if(statusItem.stringCurrentValue != null && statusItem.stringCurrentValue.length() >= 1)
						{
							viewHolder.tvGeneralOperation.setText(statusItem.stringCurrentValue);
						}
						else
						{
							if(statusItem.referenceValues.size() > 0 && statusItem.referenceValues.get(0).stringValue != null)
							{
								viewHolder.tvGeneralOperation.setText(statusItem.referenceValues.get(0).stringValue);
							}
							else
							{
								viewHolder.tvGeneralOperation.setText("");
							}
						}
					}
					
					if(enabled == true)
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_white));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_white));
					}
					else
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_disabled));
					}
					
					LayoutParams layoutParams;
					
					if(item.viewWidthMain > 0)
					{
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
						viewHolder.llGeneralOperationMain.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (90-item.viewWidthMain)*10);
						viewHolder.tvGeneralOperation.setLayoutParams(layoutParams);

						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.ivGeneralOperationInfo.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.tvGeneralOperationInfoMargin.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
						viewHolder.tvGeneralOperationTitle.setLayoutParams(layoutParams);							
					}
					
					viewHolder.tvGeneralOperation.setGravity(alignment);					
					viewHolder.llGeneralOperation.setBackgroundColor(Color.parseColor(item.viewBackground));
					// Visibility is set last so that any exception above leaves the row hidden.
					viewHolder.llGeneralOperation.setVisibility(View.VISIBLE);
				}
				catch(Exception e)
				{
					// the row stays hidden when the status item cannot be shown
				}
				
				break;
		}
		
		// The switch tag and listener are bound for every view type, not only type 1. This keeps
		// the switch in a recycled row pointing at the current position.
		viewHolder.ivOnOffSwitch.setTag(position);
		viewHolder.ivOnOffSwitch.setOnClickListener(buttonClickListener);
		viewHolder.ivOnOffSwitch.setFocusable(false);
		
		return view;
	}
}
