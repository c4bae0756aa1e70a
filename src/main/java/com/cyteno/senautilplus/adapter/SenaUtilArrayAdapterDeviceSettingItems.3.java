package com.cyteno.senautilplus.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingCategory;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;

/**
 * Adapter for device setting items. Holds lazily built, localized label lists
 * for device settings and the index-down state, plus the item lookup that
 * checks the selected category before returning an entry.
 */
public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem> {

    /**
     * This stays null unless it is assigned elsewhere. getItem depends on it to find the selected
     * category, and while it is null that lookup always returns null.
     */
    private SenaUtilData data = null;
    /**
     * A value of -1 means no index is set. This class only stores the value and reads it back, and
     * nothing here checks that it lies within the adapter's count.
     */
    private int indexDown = -1;
    static String[] meshBluetoothIntercomEndIntercom = null;
    /**
     * The label arrays are static, so they are shared by every adapter instance and built only
     * once per process. The first caller's Context decides the resources used, and later calls
     * ignore their context and data arguments. Access is unsynchronized, so two threads could both
     * see null and build the array twice, each producing the same contents.
     */
    static final String getMeshBluetoothIntercomEndIntercom(Context context, SenaUtilData data, int index) {
        if(meshBluetoothIntercomEndIntercom == null) {
            // The size 11 matches the eleven language slots filled below. Adding a language means
            // growing every array in this class and keeping the same slot order.
            meshBluetoothIntercomEndIntercom = new String[11];
            // Each entry is two resource strings joined directly, with no separator added here.
            // Any spacing between the two parts has to come from the resource text itself.
            meshBluetoothIntercomEndIntercom[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_end_intercom);
            meshBluetoothIntercomEndIntercom[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_end_intercom);
            meshBluetoothIntercomEndIntercom[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_end_intercom);
            meshBluetoothIntercomEndIntercom[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_end_intercom);
            meshBluetoothIntercomEndIntercom[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_end_intercom);
            meshBluetoothIntercomEndIntercom[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_end_intercom);
            meshBluetoothIntercomEndIntercom[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_end_intercom);
            meshBluetoothIntercomEndIntercom[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_end_intercom);
            meshBluetoothIntercomEndIntercom[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_end_intercom);
            meshBluetoothIntercomEndIntercom[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_end_intercom);
            meshBluetoothIntercomEndIntercom[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_end_intercom);
        }
        // The index selects a language slot from 0 to 10, with 0=en, 1=fr, 2=es, 3=it, 4=de, 5=nl,
        // 6=ru, 7=zh, 8=ko, 9=ja and 10=fi. Any other value throws ArrayIndexOutOfBoundsException.
        // The slot order must stay the same across all the label getters in this class.
        return meshBluetoothIntercomEndIntercom[index];
    }

    static String[] phonePhonePairing = null;
    /**
     * This getter follows the same lazy, shared, build-once pattern as
     * getMeshBluetoothIntercomEndIntercom. Each entry is the language's hey_sena prefix followed
     * by its phone_pairing text, and the index uses the same 0 to 10 language slots.
     */
    static final String getPhonePhonePairing(Context context, SenaUtilData data, int index) {
        if(phonePhonePairing == null) {
            phonePhonePairing = new String[11];
            phonePhonePairing[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_phone_pairing);
            phonePhonePairing[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_phone_pairing);
            phonePhonePairing[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_phone_pairing);
            phonePhonePairing[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_phone_pairing);
            phonePhonePairing[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_phone_pairing);
            phonePhonePairing[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_phone_pairing);
            phonePhonePairing[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_phone_pairing);
            phonePhonePairing[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_phone_pairing);
            phonePhonePairing[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_phone_pairing);
            phonePhonePairing[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_phone_pairing);
            phonePhonePairing[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_phone_pairing);
        }
        return phonePhonePairing[index];
    }

    static String[] phoneAnswer = null;
    /**
     * Unlike the prefixed labels, each entry here is the bare answer string with no hey_sena
     * prefix in front. The array is still built once and shared, and the index uses the same
     * language slots.
     */
    static final String getPhoneAnswer(Context context, SenaUtilData data, int index) {
        if(phoneAnswer == null) {
            phoneAnswer = new String[11];
            phoneAnswer[0] = context.getResources().getString(R.string.en_answer);
            phoneAnswer[1] = context.getResources().getString(R.string.fr_answer);
            phoneAnswer[2] = context.getResources().getString(R.string.es_answer);
            phoneAnswer[3] = context.getResources().getString(R.string.it_answer);
            phoneAnswer[4] = context.getResources().getString(R.string.de_answer);
            phoneAnswer[5] = context.getResources().getString(R.string.nl_answer);
            phoneAnswer[6] = context.getResources().getString(R.string.ru_answer);
            phoneAnswer[7] = context.getResources().getString(R.string.zh_answer);
            phoneAnswer[8] = context.getResources().getString(R.string.ko_answer);
            phoneAnswer[9] = context.getResources().getString(R.string.ja_answer);
            phoneAnswer[10] = context.getResources().getString(R.string.fi_answer);
        }
        return phoneAnswer[index];
    }

    static String[] phoneIgnore = null;
    /**
     * Like getPhoneAnswer, each entry is the bare ignore string without the hey_sena prefix. The
     * index uses the same 0 to 10 language slots.
     */
    static final String getPhoneIgnore(Context context, SenaUtilData data, int index) {
        if(phoneIgnore == null) {
            phoneIgnore = new String[11];
            phoneIgnore[0] = context.getResources().getString(R.string.en_ignore);
            phoneIgnore[1] = context.getResources().getString(R.string.fr_ignore);
            phoneIgnore[2] = context.getResources().getString(R.string.es_ignore);
            phoneIgnore[3] = context.getResources().getString(R.string.it_ignore);
            phoneIgnore[4] = context.getResources().getString(R.string.de_ignore);
            phoneIgnore[5] = context.getResources().getString(R.string.nl_ignore);
            phoneIgnore[6] = context.getResources().getString(R.string.ru_ignore);
            phoneIgnore[7] = context.getResources().getString(R.string.zh_ignore);
            phoneIgnore[8] = context.getResources().getString(R.string.ko_ignore);
            phoneIgnore[9] = context.getResources().getString(R.string.ja_ignore);
            phoneIgnore[10] = context.getResources().getString(R.string.fi_ignore);
        }
        return phoneIgnore[index];
    }

    static String[] musicFMRadioPlayMusic = null;
    /**
     * Each entry is the hey_sena prefix followed by play_music, built once and shared across
     * instances. The index uses the same 0 to 10 language slots.
     */
    static final String getMusicFMRadioPlayMusic(Context context, SenaUtilData data, int index) {
        if(musicFMRadioPlayMusic == null) {
            musicFMRadioPlayMusic = new String[11];
            musicFMRadioPlayMusic[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_play_music);
            musicFMRadioPlayMusic[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_play_music);
            musicFMRadioPlayMusic[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_play_music);
            musicFMRadioPlayMusic[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_play_music);
            musicFMRadioPlayMusic[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_play_music);
            musicFMRadioPlayMusic[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_play_music);
            musicFMRadioPlayMusic[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_play_music);
            musicFMRadioPlayMusic[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_play_music);
            musicFMRadioPlayMusic[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_play_music);
            musicFMRadioPlayMusic[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_play_music);
            musicFMRadioPlayMusic[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_play_music);
        }
        return musicFMRadioPlayMusic[index];
    }

    static String[] musicFMRadioStopMusic = null;
    /**
     * Each entry is the hey_sena prefix followed by stop_music, built once and shared across
     * instances. The index uses the same 0 to 10 language slots.
     */
    static final String getMusicFMRadioStopMusic(Context context, SenaUtilData data, int index) {
        if(musicFMRadioStopMusic == null) {
            musicFMRadioStopMusic = new String[11];
            musicFMRadioStopMusic[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_stop_music);
            musicFMRadioStopMusic[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_stop_music);
            musicFMRadioStopMusic[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_stop_music);
            musicFMRadioStopMusic[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_stop_music);
            musicFMRadioStopMusic[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_stop_music);
            musicFMRadioStopMusic[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_stop_music);
            musicFMRadioStopMusic[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_stop_music);
            musicFMRadioStopMusic[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_stop_music);
            musicFMRadioStopMusic[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_stop_music);
            musicFMRadioStopMusic[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_stop_music);
            musicFMRadioStopMusic[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_stop_music);
        }
        return musicFMRadioStopMusic[index];
    }

    static String[] musicFMRadioFMRadioOn = null;
    /**
     * Each entry is the hey_sena prefix followed by fmradio_on, built once and shared across
     * instances. The index uses the same 0 to 10 language slots.
     */
    static final String getMusicFMRadioFMRadioOn(Context context, SenaUtilData data, int index) {
        if(musicFMRadioFMRadioOn == null) {
            musicFMRadioFMRadioOn = new String[11];
            musicFMRadioFMRadioOn[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_fmradio_on);
            musicFMRadioFMRadioOn[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_fmradio_on);
            musicFMRadioFMRadioOn[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_fmradio_on);
            musicFMRadioFMRadioOn[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_fmradio_on);
            musicFMRadioFMRadioOn[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_fmradio_on);
            musicFMRadioFMRadioOn[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_fmradio_on);
            musicFMRadioFMRadioOn[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_fmradio_on);
            musicFMRadioFMRadioOn[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_fmradio_on);
            musicFMRadioFMRadioOn[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_fmradio_on);
            musicFMRadioFMRadioOn[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_fmradio_on);
            musicFMRadioFMRadioOn[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_fmradio_on);
        }
        return musicFMRadioFMRadioOn[index];
    }

    static String[] musicFMRadioFMRadioOff = null;
    /**
     * Each entry is the hey_sena prefix followed by fmradio_off, built once and shared across
     * instances. The index uses the same 0 to 10 language slots.
     */
    static final String getMusicFMRadioFMRadioOff(Context context, SenaUtilData data, int index) {
        if(musicFMRadioFMRadioOff == null) {
            musicFMRadioFMRadioOff = new String[11];
            musicFMRadioFMRadioOff[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_fmradio_off);
            musicFMRadioFMRadioOff[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_fmradio_off);
            musicFMRadioFMRadioOff[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_fmradio_off);
            musicFMRadioFMRadioOff[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_fmradio_off);
            musicFMRadioFMRadioOff[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_fmradio_off);
            musicFMRadioFMRadioOff[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_fmradio_off);
            musicFMRadioFMRadioOff[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_fmradio_off);
            musicFMRadioFMRadioOff[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_fmradio_off);
            musicFMRadioFMRadioOff[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_fmradio_off);
            musicFMRadioFMRadioOff[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_fmradio_off);
            musicFMRadioFMRadioOff[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_fmradio_off);
        }
        return musicFMRadioFMRadioOff[index];
    }

    static String[] musicFMRadioNext = null;
    /**
     * Each entry is the hey_sena prefix followed by next, built once and shared across instances.
     * The index uses the same 0 to 10 language slots.
     */
    static final String getMusicFMRadioNext(Context context, SenaUtilData data, int index) {
        if(musicFMRadioNext == null) {
            musicFMRadioNext = new String[11];
            musicFMRadioNext[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_next);
            musicFMRadioNext[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_next);
            musicFMRadioNext[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_next);
            musicFMRadioNext[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_next);
            musicFMRadioNext[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_next);
            musicFMRadioNext[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_next);
            musicFMRadioNext[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_next);
            musicFMRadioNext[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_next);
            musicFMRadioNext[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_next);
            musicFMRadioNext[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_next);
            musicFMRadioNext[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_next);
        }
        return musicFMRadioNext[index];
    }

    static String[] musicFMRadioPrevious = null;
    /**
     * Each entry is the hey_sena prefix followed by previous, built once and shared across
     * instances. The index uses the same 0 to 10 language slots.
     */
    static final String getMusicFMRadioPrevious(Context context, SenaUtilData data, int index) {
        if(musicFMRadioPrevious == null) {
            musicFMRadioPrevious = new String[11];
            musicFMRadioPrevious[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_previous);
            musicFMRadioPrevious[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_previous);
            musicFMRadioPrevious[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_previous);
            musicFMRadioPrevious[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_previous);
            musicFMRadioPrevious[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_previous);
            musicFMRadioPrevious[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_previous);
            musicFMRadioPrevious[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_previous);
            musicFMRadioPrevious[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_previous);
            musicFMRadioPrevious[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_previous);
            musicFMRadioPrevious[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_previous);
            musicFMRadioPrevious[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_previous);
        }
        return musicFMRadioPrevious[index];
    }

    /**
     * The value is stored as given, with no range check and no refresh of the list. Callers that
     * want the view to reflect the change must trigger a redraw themselves.
     */
    public void setIndexDown(int index) {
        indexDown = index;
    }

    public int getIndexDown() {
        return indexDown;
    }

    @Override
    public int getCount() {
        // This returns the adapter's own count, which can differ from the selected category's item
        // count. When it does, getItem returns null for the positions in between.
        return super.getCount();
    }

    @Override
    public SenaUtilDeviceSettingItem getItem(int position) {
        // Any exception from this lookup, such as data still being null, a selected category index
        // out of range or a category with null items, is swallowed and the method returns null.
        // Callers must therefore treat null as "no item" rather than relying on an exception.
        try {
            SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
            // The position is checked against the selected category's own item count, not only the
            // adapter's count. A position the adapter holds but the selected category lacks
            // therefore yields null. A position of -1 or below always yields null, even when the
            // category lookup succeeds.
            if(category != null && position > -1 && position < category.items.size()) {
                // The entry comes from the adapter's own list, not from category.items. The two
                // lists have to line up by position for the returned item to belong to the
                // selected category.
                return super.getItem(position);
            }
        } catch(Exception e) {
        }
        return null;
    }
}
