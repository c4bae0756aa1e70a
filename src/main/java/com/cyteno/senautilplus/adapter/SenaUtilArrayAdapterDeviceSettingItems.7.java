package com.cyteno.senautilplus.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem> {
	private ViewHolder viewHolder = null;
	private LayoutInflater inflater = null;
	private ArrayList<SenaUtilDeviceSettingItem> arrayList = null;
	private SenaUtilData data = null;
	private MainActivity context = null;
	private AlertDialog alertDialog = null;

	/**
	 * Shows a one-button notice for the selected item. The current dialog is closed first, so
	 * alertDialog only ever tracks the newest dialog.
	 */
	public void openMessageDialog(String message) {
		closeDialog();
		
		// The item is looked up through the selected category and item indexes, so those indexes
		// must point at a valid entry when this is called.
		SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		// For type 1 the title comes from the status category entry at userPSKey. For type 2 it is
		// the bare name. Otherwise an iteration of 0 or more is shown 1-based, so iteration 0
		// gives "Name 1".
		alertDialogBuilder.setTitle(item.type==1 ? this.data.deviceSettingCategoryStatus.items.get(item.userPSKey).name.trim() : 
									item.type==2 ? item.name.trim() : 
									item.iteration>-1 ? String.format("%s %d",item.name.trim(),item.iteration+1) : item.name.trim());
        alertDialogBuilder.setMessage(SenaUtilData.replaceCRLF(message));
        // The dialog is not cancelable, so the OK button is the only way to dismiss it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok),	new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
											}
        });
        
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	/**
	 * Single-choice picker over referenceValues. Choosing a row changes intCurrentValue right
	 * away. OK commits the value and Cancel restores it.
	 */
	public void openIntValueDialog() {
		closeDialog();
		
		final SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    if (item.iteration > -1)
            builder.setTitle(String.format("%s %d", item.name.trim(), item.iteration + 1));
	    else builder.setTitle(item.name.trim());
		// Back and outside taps are disabled, so every exit goes through OK or Cancel. That keeps
		// the live edits either committed or rolled back.
		builder.setCancelable(false);
		builder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			// Every listener re-reads the selected item from
																			// data at click time instead of using the captured
																			// item. It acts on whatever entry the indexes select
																			// when the click happens.
																			SenaUtilDeviceSettingItem settingItem = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			// The value is committed before applyFMRadioRegion
																			// and the change-message checks run, so those see
																			// the new value.
																			settingItem.setIntValue(true);
																			if (settingItem.viewType==8)
																				settingItem.applyFMRadioRegion();
																			// changeMessage takes priority. changeMessage2 is
																			// only considered when changeMessage is non-empty
																			// but its check fails.
																			if (settingItem.changeMessage!=null && settingItem.changeMessage.length()>0) {
																				if (settingItem.checkOpenChangeMessage())
																					openMessageDialog(settingItem.changeMessage);
																				else if (settingItem.changeMessage2!=null && settingItem.changeMessage2.length()>0 && settingItem.checkOpenChangeMessage2())
																					openMessageDialog(settingItem.changeMessage2);
																			}
																			// This runs after openMessageDialog, which has
																			// already replaced the picker dialog. The write
																			// still happens whether or not a message was shown.
																			context.threadConnect.write(14);
																		}
		});
		builder.setNegativeButton(this.context.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			// Intermediate selections have already overwritten
																			// intCurrentValue, so Cancel must reset it from the
																			// stored values.
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setValueFromValues();
																			dialog.cancel();
																		}
		});
		
		CharSequence[] intValueList = new CharSequence[item.referenceValues.size()];
		for (int index=0; index<intValueList.length; index++)
			intValueList[index] = item.referenceValues.get(index).name;
		int checkedIndex = item.getReferenceValueIndexWithIntValue(true); 
		// If the current value matches no reference entry (index -1 or out of range), the first
		// row is preselected instead.
		builder.setSingleChoiceItems(intValueList, checkedIndex>-1 && checkedIndex<item.referenceValues.size()?checkedIndex:0, new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int which) {
																			SenaUtilDeviceSettingItem item = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			// which is the row index in intValueList. It maps to
																			// referenceValues because both lists are filled in
																			// the same order.
																			item.intCurrentValue = item.referenceValues.get(which).intValue;
																		}
		});
		
		AlertDialog dialog = builder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	/**
	 * Wheel picker. It uses the named referenceValues when there are any. Otherwise it shows a
	 * numeric range from valueMin to valueMax in steps of valueStep.
	 */
	public void openIntValueWithWheelPickerDialog() {
		closeDialog();
		
		final SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (item.iteration > -1)
            builder.setTitle(String.format("%s %d", item.name.trim(), item.iteration + 1));
	    else builder.setTitle(item.name.trim());
		builder.setCancelable(false);
		builder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			SenaUtilDeviceSettingItem settingItem = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			settingItem.setIntValue(true);
																			if (settingItem.changeMessage!=null && settingItem.changeMessage.length()>0) {
																				if (settingItem.checkOpenChangeMessage())
																					openMessageDialog(settingItem.changeMessage);
																				else if (settingItem.changeMessage2!=null && settingItem.changeMessage2.length()>0 && settingItem.checkOpenChangeMessage2())
																					openMessageDialog(settingItem.changeMessage2);
																			}
																			context.threadConnect.write(14);
																		}
		});
		builder.setNegativeButton(this.context.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setValueFromValues();
																			dialog.cancel();
																		}
		});
		
		WheelView wheelView = new WheelView(this.context);
		LinearLayout.LayoutParams wvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		wheelView.setLayoutParams(wvParams);
		wheelView.setVisibleItems(5);
		
		int checkedIndex = 0;
		if (item.referenceValues.size()>0) {
			String[] wheelArrays = new String[item.referenceValues.size()];
			for (int index=0; index<wheelArrays.length; index++)
				wheelArrays[index] = item.referenceValues.get(index).name;
			checkedIndex = item.getReferenceValueIndexWithIntValue(true);
			wheelView.setViewAdapter(new ArrayWheelAdapter<String>(this.context, wheelArrays));
			if (checkedIndex<=-1 || checkedIndex>=item.referenceValues.size())
				checkedIndex = 0;
		}
		else {
			NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(this.context, item.valueMin, item.valueMax, item.valueStep);
			checkedIndex = item.getNumericWheelAdapterIndexWithIntValue();
			wheelView.setViewAdapter(numericWheelAdapter);
			// The numeric index is checked against the adapter's item count, because that range
			// has no referenceValues list to compare with.
			if (checkedIndex<=-1 || checkedIndex>=wheelView.getViewAdapter().getItemsCount())
				checkedIndex = 0;
		}
		// Only long lists wrap around. A wheel with 51 or more items is cyclic, while one with 50
		// or fewer stops at its ends.
		wheelView.setCyclic(wheelView.getViewAdapter().getItemsCount()>50 ? true : false);
		// Set before the listener is added, so placing the initial position does not change
		// intCurrentValue.
		wheelView.setCurrentItem(checkedIndex);
        wheelView.addChangingListener(new OnWheelChangedListener() {
											public void onChanged(WheelView wheel, int oldValue, int newValue) {
												SenaUtilDeviceSettingItem settingItem = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
												// The same choice between reference values and a
												// numeric range made when building the adapter is
												// repeated here, so newValue is read in the same
												// index space.
												if (settingItem.referenceValues.size()>0)
													settingItem.intCurrentValue = settingItem.referenceValues.get(newValue).intValue;
												else settingItem.intCurrentValue = settingItem.getIntValueFromNumericWheelAdapterIndex(newValue);
											}
        });
		builder.setView(wheelView);
		
		AlertDialog dialog = builder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	/**
	 * Multi-selection editor in which intCurrentValue is a bit mask and each referenceValues entry
	 * supplies the bits it toggles.
	 */
	public void openIntValueForMultiSelectionDialog() {
		closeDialog();
		
		final SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    if (item.iteration > -1)
            builder.setTitle(String.format("%s %d", item.name.trim(), item.iteration + 1));
	    else builder.setTitle(item.name.trim());
		builder.setCancelable(false);
		builder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setIntValue(true);
																			context.threadConnect.write(14);
																		}
		});
		builder.setNegativeButton(this.context.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setValueFromValues();
																			dialog.cancel();
																		}
		});
		
		CharSequence[] intValueList = new CharSequence[item.referenceValues.size()];
		boolean[] checkedItems = new boolean[item.referenceValues.size()];
		for (int index=0; index<intValueList.length; index++) {
			intValueList[index] = item.referenceValues.get(index).name;
			// An option starts checked if it shares any bit with the current value. For example,
			// with intCurrentValue 5 (binary 101), an option with value 4 is checked and one with
			// value 2 is not.
			checkedItems[index] = (item.referenceValues.get(index).intValue & item.intCurrentValue)>0 ? true : false;
		}
		builder.setMultiChoiceItems(intValueList, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
																		public void onClick(DialogInterface dialog, int which, boolean isChecked) {
																			SenaUtilDeviceSettingItem item = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			// Checking ORs the option's bits in and unchecking
																			// clears them. For example, from 5, unchecking 4
																			// gives 1 and then checking 2 gives 3.
																			if (isChecked)
																				item.intCurrentValue |= item.referenceValues.get(which).intValue;
																			else item.intCurrentValue &= ~item.referenceValues.get(which).intValue;
																		}
		});
		
		AlertDialog dialog = builder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	/**
	 * When the adapter is finalized, free() runs before the superclass finalizer so any open
	 * dialog is closed first.
	 */
	@Override
	protected void finalize() throws Throwable {
		free();
		super.finalize();
	}
	
	/**
	 * Closes the tracked dialog and drops all references. After this, the methods that use data or
	 * context can no longer be called.
	 */
	private void free() {
		closeDialog();
		this.viewHolder = null;
		this.inflater = null;
		this.arrayList = null;
		this.data = null;
		this.context = null;
	}
	
	/**
	 * Holds one row's views for every row layout variant, so a recycled row can show any viewType
	 * by switching which group is used.
	 */
	class ViewHolder {
		public RelativeLayout rlTextView = null;
		public ImageView ivTextViewInfo = null;
		public TextView tvTextViewInfoMargin = null;
		public TextView tvTextView = null;
		
		public LinearLayout llIteration = null;
		public TextView tvIterationNumber = null;
		public TextView tvIteration = null;
		public ImageView ivIteration = null;
		
		public LinearLayout llIterationWithUnit = null;
		public TextView tvIterationWithUnitNumber = null;
		public TextView tvIterationWithUnit = null;
		public TextView tvIterationWithUnitUnit = null;
		public ImageView ivIterationWithUnitUnit = null;
		
		public LinearLayout llOnOffSwitch = null;
		public ImageView ivOnOffSwitchInfo = null;
		public TextView tvOnOffSwitchInfoMargin = null;
		public TextView tvOnOffSwitchTitle = null;
		public ImageView ivOnOffSwitch = null;
		
		public LinearLayout llGeneral = null;
		public LinearLayout llGeneralMain = null;
		public ImageView ivGeneralInfo = null;
		public TextView tvGeneralInfoMargin = null;
		public TextView tvGeneralTitle = null;
		public TextView tvGeneral = null;
		public ImageView ivGeneral = null;
		
		public LinearLayout llGeneralWithUnit = null;
		public LinearLayout llGeneralWithUnitMain = null;
		public ImageView ivGeneralWithUnitInfo = null;
		public TextView tvGeneralWithUnitInfoMargin = null;
		public TextView tvGeneralWithUnitTitle = null;
		public TextView tvGeneralWithUnit = null;
		public TextView tvGeneralWithUnitUnit = null;
		public ImageView ivGeneralWithUnitUnit = null;
		
		public RelativeLayout rlTextViewOperation = null;
		public LinearLayout llTextViewOperationMain = null;
		public ImageView ivTextViewOperationInfo = null;
		public TextView tvTextViewOperationInfoMargin = null;
		public TextView tvTextViewOperationTitle = null;
		public TextView tvTextViewOperation = null;
		
		public LinearLayout llGeneralOperation = null;
		public LinearLayout llGeneralOperationMain = null;
		public ImageView ivGeneralOperationInfo = null;
		public TextView tvGeneralOperationInfoMargin = null;
		public TextView tvGeneralOperationTitle = null;
		public TextView tvGeneralOperation = null;
	}
}
