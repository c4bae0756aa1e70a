package com.cyteno.senautilplus.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;

/**
 * Adapter for device setting items. It also serves as the holder for the static voice command
 * label tables that the getters below build and return.
 */
public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem> {

    // Per-language voice command labels for the mesh and Bluetooth intercom settings,
    // filled on first use and indexed by language.
    static String meshBluetoothIntercomMeshOn[];
    static String meshBluetoothIntercomMeshOff[];
    static String meshBluetoothIntercomOpenMesh[];
    static String meshBluetoothIntercomGroupMesh[];
    static String meshBluetoothIntercomMeshGrouping[];
    static String meshBluetoothIntercomPairingIntercom[];
    static String meshBluetoothIntercomIntercomOne[];
    static String meshBluetoothIntercomIntercomTwo[];
    static String meshBluetoothIntercomIntercomThree[];

    /**
     * Returns the wake phrase followed by the mesh-on command for the language at position. The
     * table is built once, on the first call, from that call's Context. Later calls reuse it for
     * the life of the process, so a change of app resources or locale after that is not reflected.
     * Position must be between 0 and 10. Anything else throws ArrayIndexOutOfBoundsException.
     */
    static final String getMeshBluetoothIntercomMeshOn(Context context, SenaUtilData senaUtilData, int position) {
        // A null table is the only signal that the labels have not been built yet. Resetting the
        // field to null forces a rebuild from the next Context passed in.
        if (meshBluetoothIntercomMeshOn == null) {
            meshBluetoothIntercomMeshOn = new String[11];
            // The two resource strings are joined with no separator, so any space between the wake
            // phrase and the command must come from the resource text itself. For example, a wake
            // phrase of "Hey Sena, " and a command of "Mesh on" would give "Hey Sena, Mesh on".
            meshBluetoothIntercomMeshOn[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_mesh_on);
            meshBluetoothIntercomMeshOn[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_mesh_on);
            meshBluetoothIntercomMeshOn[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_mesh_on);
            meshBluetoothIntercomMeshOn[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_mesh_on);
            meshBluetoothIntercomMeshOn[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_mesh_on);
            meshBluetoothIntercomMeshOn[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_mesh_on);
            meshBluetoothIntercomMeshOn[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_mesh_on);
            meshBluetoothIntercomMeshOn[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_mesh_on);
            meshBluetoothIntercomMeshOn[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_mesh_on);
            meshBluetoothIntercomMeshOn[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_mesh_on);
            meshBluetoothIntercomMeshOn[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_mesh_on);
        }
        // This reads from the cached table, not from resources, so the Context is only consulted
        // on the first call.
        return meshBluetoothIntercomMeshOn[position];
    }

    /**
     * Returns the wake phrase followed by the mesh-off command. It uses the same 11-language order
     * as the other tables and builds once on the first call. Position must be 0 to 10.
     */
    static final String getMeshBluetoothIntercomMeshOff(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only. Its contents come from whichever Context reached
        // this point first.
        if (meshBluetoothIntercomMeshOff == null) {
            meshBluetoothIntercomMeshOff = new String[11];
            // The wake phrase and command are concatenated directly, with no separator added.
            meshBluetoothIntercomMeshOff[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_mesh_off);
            meshBluetoothIntercomMeshOff[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_mesh_off);
            meshBluetoothIntercomMeshOff[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_mesh_off);
            meshBluetoothIntercomMeshOff[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_mesh_off);
            meshBluetoothIntercomMeshOff[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_mesh_off);
            meshBluetoothIntercomMeshOff[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_mesh_off);
            meshBluetoothIntercomMeshOff[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_mesh_off);
            meshBluetoothIntercomMeshOff[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_mesh_off);
            meshBluetoothIntercomMeshOff[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_mesh_off);
            meshBluetoothIntercomMeshOff[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_mesh_off);
            meshBluetoothIntercomMeshOff[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_mesh_off);
        }
        return meshBluetoothIntercomMeshOff[position];
    }

    /**
     * Returns the wake phrase followed by the open mesh command. Indexing and one-time building
     * match the other getters, and position must be 0 to 10.
     */
    static final String getMeshBluetoothIntercomOpenMesh(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only. After that, the context argument is ignored.
        if (meshBluetoothIntercomOpenMesh == null) {
            meshBluetoothIntercomOpenMesh = new String[11];
            // The wake phrase comes first, then the command, with no separator in between.
            meshBluetoothIntercomOpenMesh[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_open_mesh);
            meshBluetoothIntercomOpenMesh[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_open_mesh);
            meshBluetoothIntercomOpenMesh[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_open_mesh);
            meshBluetoothIntercomOpenMesh[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_open_mesh);
            meshBluetoothIntercomOpenMesh[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_open_mesh);
            meshBluetoothIntercomOpenMesh[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_open_mesh);
            meshBluetoothIntercomOpenMesh[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_open_mesh);
            meshBluetoothIntercomOpenMesh[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_open_mesh);
            meshBluetoothIntercomOpenMesh[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_open_mesh);
            meshBluetoothIntercomOpenMesh[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_open_mesh);
            meshBluetoothIntercomOpenMesh[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_open_mesh);
        }
        return meshBluetoothIntercomOpenMesh[position];
    }

    /**
     * Returns the wake phrase followed by the group mesh command. The language index order is the
     * same as for every other table. Position must be 0 to 10.
     */
    static final String getMeshBluetoothIntercomGroupMesh(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only and kept in a static field.
        if (meshBluetoothIntercomGroupMesh == null) {
            meshBluetoothIntercomGroupMesh = new String[11];
            // The concatenation order is wake phrase, then command. No text is inserted between
            // the two.
            meshBluetoothIntercomGroupMesh[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_group_mesh);
            meshBluetoothIntercomGroupMesh[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_group_mesh);
            meshBluetoothIntercomGroupMesh[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_group_mesh);
            meshBluetoothIntercomGroupMesh[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_group_mesh);
            meshBluetoothIntercomGroupMesh[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_group_mesh);
            meshBluetoothIntercomGroupMesh[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_group_mesh);
            meshBluetoothIntercomGroupMesh[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_group_mesh);
            meshBluetoothIntercomGroupMesh[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_group_mesh);
            meshBluetoothIntercomGroupMesh[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_group_mesh);
            meshBluetoothIntercomGroupMesh[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_group_mesh);
            meshBluetoothIntercomGroupMesh[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_group_mesh);
        }
        return meshBluetoothIntercomGroupMesh[position];
    }

    /**
     * Returns the wake phrase followed by the mesh grouping command. Position must be 0 to 10, and
     * the table is cached after the first call.
     */
    static final String getMeshBluetoothIntercomMeshGrouping(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only. A null field triggers the build.
        if (meshBluetoothIntercomMeshGrouping == null) {
            meshBluetoothIntercomMeshGrouping = new String[11];
            // The wake phrase and command are joined as stored in resources, with nothing added.
            meshBluetoothIntercomMeshGrouping[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_mesh_grouping);
        }
        return meshBluetoothIntercomMeshGrouping[position];
    }

    /**
     * Returns the wake phrase followed by the intercom pairing command. It keeps the same 11-entry
     * language order as the other getters. Position must be 0 to 10.
     */
    static final String getMeshBluetoothIntercomPairingIntercom(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only. Later calls skip resource lookups entirely.
        if (meshBluetoothIntercomPairingIntercom == null) {
            meshBluetoothIntercomPairingIntercom = new String[11];
            // The wake phrase comes first, then the command, joined without a separator.
            meshBluetoothIntercomPairingIntercom[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_pairing_intercom);
        }
        return meshBluetoothIntercomPairingIntercom[position];
    }

    /**
     * Returns the wake phrase followed by the command for the first intercom slot. Position must
     * be 0 to 10, and the table is cached after the first call.
     */
    static final String getMeshBluetoothIntercomIntercomOne(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only, from the caller's Context.
        if (meshBluetoothIntercomIntercomOne == null) {
            meshBluetoothIntercomIntercomOne = new String[11];
            // Any spacing comes from the two resource strings, since they are concatenated
            // directly.
            meshBluetoothIntercomIntercomOne[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_intercom_one);
            meshBluetoothIntercomIntercomOne[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_intercom_one);
            meshBluetoothIntercomIntercomOne[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_intercom_one);
            meshBluetoothIntercomIntercomOne[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_intercom_one);
            meshBluetoothIntercomIntercomOne[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_intercom_one);
            meshBluetoothIntercomIntercomOne[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_intercom_one);
            meshBluetoothIntercomIntercomOne[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_intercom_one);
            meshBluetoothIntercomIntercomOne[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_intercom_one);
            meshBluetoothIntercomIntercomOne[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_intercom_one);
            meshBluetoothIntercomIntercomOne[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_intercom_one);
            meshBluetoothIntercomIntercomOne[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_intercom_one);
        }
        return meshBluetoothIntercomIntercomOne[position];
    }

    /**
     * Returns the wake phrase followed by the command for the second intercom slot. It uses the
     * same language order and one-time build as the other getters. Position must be 0 to 10.
     */
    static final String getMeshBluetoothIntercomIntercomTwo(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only and shared across all instances.
        if (meshBluetoothIntercomIntercomTwo == null) {
            meshBluetoothIntercomIntercomTwo = new String[11];
            // The wake phrase and command are joined as stored, with no separator added.
            meshBluetoothIntercomIntercomTwo[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_intercom_two);
            meshBluetoothIntercomIntercomTwo[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_intercom_two);
            meshBluetoothIntercomIntercomTwo[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_intercom_two);
            meshBluetoothIntercomIntercomTwo[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_intercom_two);
            meshBluetoothIntercomIntercomTwo[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_intercom_two);
            meshBluetoothIntercomIntercomTwo[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_intercom_two);
            meshBluetoothIntercomIntercomTwo[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_intercom_two);
            meshBluetoothIntercomIntercomTwo[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_intercom_two);
            meshBluetoothIntercomIntercomTwo[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_intercom_two);
            meshBluetoothIntercomIntercomTwo[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_intercom_two);
            meshBluetoothIntercomIntercomTwo[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_intercom_two);
        }
        return meshBluetoothIntercomIntercomTwo[position];
    }

    /**
     * Returns the wake phrase followed by the command for the third intercom slot. Position must
     * be 0 to 10, and the table is cached after the first call.
     */
    static final String getMeshBluetoothIntercomIntercomThree(Context context, SenaUtilData senaUtilData, int position) {
        // The table is built on first use only. A null field is the trigger for building it.
        if (meshBluetoothIntercomIntercomThree == null) {
            meshBluetoothIntercomIntercomThree = new String[11];
            // The wake phrase comes first, then the command, with no text inserted between them.
            meshBluetoothIntercomIntercomThree[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_intercom_three);
            meshBluetoothIntercomIntercomThree[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_intercom_three);
            meshBluetoothIntercomIntercomThree[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_intercom_three);
            meshBluetoothIntercomIntercomThree[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_intercom_three);
            meshBluetoothIntercomIntercomThree[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_intercom_three);
            meshBluetoothIntercomIntercomThree[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_intercom_three);
            meshBluetoothIntercomIntercomThree[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_intercom_three);
            meshBluetoothIntercomIntercomThree[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_intercom_three);
            meshBluetoothIntercomIntercomThree[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_intercom_three);
            meshBluetoothIntercomIntercomThree[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_intercom_three);
            meshBluetoothIntercomIntercomThree[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_intercom_three);
        }
        // An index outside 0 to 10 throws here rather than falling back to a default language.
        return meshBluetoothIntercomIntercomThree[position];
    }
}
