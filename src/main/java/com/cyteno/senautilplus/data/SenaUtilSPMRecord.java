/*
 * Pairs one device with a most-recent-first pairing list whose length addPairingList never
 * changes; entries whose device isEmpty count as free slots.
 */
package com.cyteno.senautilplus.data;

import java.util.ArrayList;

public class SenaUtilSPMRecord
{
	public static final String PREFERENCES_NAME_SPM		= "PreferencesNameSPM";
	public static final String KEY_MY_DEVICE				= "MyDevice";

	public SenaUtilSPMDevice				spmDevice;
	public ArrayList<SenaUtilSPMDevice>	pairingList;

	public SenaUtilSPMRecord()
	{
		initialize();
	}

	/**
	 * An existing list is cleared in place rather than replaced, so other holders of it see it
	 * emptied.
	 */
	public void initialize()
	{
		spmDevice			= null;
		if (pairingList == null)
			pairingList	= new ArrayList<SenaUtilSPMDevice>();
		pairingList.clear();
	}

	/**
	 * Moves the device to slot 0 without changing the list length: a matching entry is blanked,
	 * the first empty slot (or the last slot if none) is found, earlier entries shift right over
	 * it, and slot 0 takes a copy. Example: [A,B,C] adding B blanks slot 1, shifts A into it,
	 * giving [B,A,C]. The list must be non-empty and spmDevice non-null.
	 */
	public void addPairingList(SenaUtilSPMDevice pairedDevice)
	{
		int	indexToRemove	= -1;
		for (int i = 0; i < pairingList.size(); i++)
			if (pairingList.get(i).equals(pairedDevice))
			{
				indexToRemove = i;
				pairingList.get(indexToRemove).initialize();
				break;
			}

		int indexToEmpty = pairingList.size() - 1;
		for (int i = 0; i < pairingList.size(); i++)
			if (pairingList.get(i).isEmpty())
			{
				indexToEmpty = i;
				break;
			}

		for (int i = indexToEmpty - 1; i > -1; i--)		// move right
			pairingList.get(i + 1).copyWith(pairingList.get(i));
		pairingList.get(0).copyWith(pairedDevice);		// add position 0
		
		spmDevice.changed = true;
	}

	public boolean isEmpty()
	{
		return (spmDevice == null);
	}
	
	@Override
	public boolean equals(Object o)
	{
		SenaUtilSPMRecord spmRecord = (SenaUtilSPMRecord) o;
		return (spmDevice.equals(spmRecord.spmDevice));
	}
}
