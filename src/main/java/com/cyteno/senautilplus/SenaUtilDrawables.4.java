package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

// Cached drawables for the remote-control status state lists and the bitmap drawables they are built from.
public class SenaUtilDrawables {
  /**
   * This is read on every bitmap load as the base of the sample size, and each loader adds one to
   * it. Changing it affects only images that have not been cached yet. Images already cached keep
   * the size they were loaded with.
   */
  public static int defaultSampleSize;

  /**
   * These bitmap drawable fields stay null until their getter loads an image successfully. The
   * state list fields stay null until their getter first runs.
   */
  public static BitmapDrawable bdRcStatusPhone = null;
  public static BitmapDrawable bdRcStatusPhoneDisabled = null;
  public static BitmapDrawable bdRcStatusPhoneSelected = null;
  public static BitmapDrawable bdRcStatusPhonePressed = null;

  public static BitmapDrawable bdRcStatusMeshIntercom = null;
  public static BitmapDrawable bdRcStatusMeshIntercomDisabled = null;
  public static BitmapDrawable bdRcStatusMeshIntercomSelected = null;
  public static BitmapDrawable bdRcStatusMeshIntercomPressed = null;

  public static BitmapDrawable bdRcStatusBluetoothIntercom = null;
  public static BitmapDrawable bdRcStatusBluetoothIntercomDisabled = null;
  public static BitmapDrawable bdRcStatusBluetoothIntercomSelected = null;
  public static BitmapDrawable bdRcStatusBluetoothIntercomPressed = null;

  public static StateListDrawable sldRcPhoneStatusPhone = null;
  public static StateListDrawable sldRcMeshIntercomStatusPhone = null;
  public static StateListDrawable sldRcBluetoothIntercomStatusPhone = null;
  public static StateListDrawable sldRcFMRadioStatusPhone = null;
  public static StateListDrawable sldRcMusicStatusPhone = null;
  public static StateListDrawable sldRcLEDLightsStatusPhone = null;

  public static StateListDrawable sldRcPhoneStatusMeshIntercom = null;
  public static StateListDrawable sldRcMeshIntercomStatusMeshIntercom = null;
  public static StateListDrawable sldRcBluetoothIntercomStatusMeshIntercom = null;
  public static StateListDrawable sldRcFMRadioStatusMeshIntercom = null;
  public static StateListDrawable sldRcMusicStatusMeshIntercom = null;
  public static StateListDrawable sldRcLEDLightsStatusMeshIntercom = null;

  /**
   * This returns one StateListDrawable built on the first call and kept for the life of the class.
   * Later calls return the same instance whatever context they pass, and no other method shown
   * here resets the field. The four phone bitmap drawables are the same instances used by the
   * other phone status lists, so changing one of them affects all six lists.
   */
  public static StateListDrawable getSldRcPhoneStatusPhone(Context context) {
    if (sldRcPhoneStatusPhone == null) {
      // The four bitmap getters are called before the list is created, so every image is loaded
      // before any state is added.
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcPhoneStatusPhone = new StateListDrawable();
      // The order of addState calls matters because a StateListDrawable shows the first entry
      // whose state set matches the view. Disabled comes first so a disabled view shows the
      // disabled image even when it is also selected or pressed. Selected comes before pressed, so
      // a view that is both shows the selected image.
      sldRcPhoneStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcPhoneStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcPhoneStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      // The empty state set matches every view, so it must stay the last entry. If it were added
      // earlier, every entry after it would never be shown.
      sldRcPhoneStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcPhoneStatusPhone;
  }

  /**
   * This builds the same four-state phone list as getSldRcPhoneStatusPhone, but keeps it in its
   * own field. Each cached list is a separate StateListDrawable that reuses the shared bitmap
   * drawables.
   */
  public static StateListDrawable getSldRcMeshIntercomStatusPhone(Context context) {
    if (sldRcMeshIntercomStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcMeshIntercomStatusPhone = new StateListDrawable();
      sldRcMeshIntercomStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcMeshIntercomStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcMeshIntercomStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcMeshIntercomStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcMeshIntercomStatusPhone;
  }

  public static StateListDrawable getSldRcBluetoothIntercomStatusPhone(Context context) {
    if (sldRcBluetoothIntercomStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcBluetoothIntercomStatusPhone = new StateListDrawable();
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcBluetoothIntercomStatusPhone;
  }

  /**
   * This builds the same phone state list with the same order and images, and caches it in its own
   * field.
   */
  public static StateListDrawable getSldRcFMRadioStatusPhone(Context context) {
    if (sldRcFMRadioStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcFMRadioStatusPhone = new StateListDrawable();
      sldRcFMRadioStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcFMRadioStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcFMRadioStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcFMRadioStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcFMRadioStatusPhone;
  }

  public static StateListDrawable getSldRcMusicStatusPhone(Context context) {
    if (sldRcMusicStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcMusicStatusPhone = new StateListDrawable();
      sldRcMusicStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcMusicStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcMusicStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcMusicStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcMusicStatusPhone;
  }

  public static StateListDrawable getSldRcLEDLightsStatusPhone(Context context) {
    if (sldRcLEDLightsStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcLEDLightsStatusPhone = new StateListDrawable();
      sldRcLEDLightsStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcLEDLightsStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcLEDLightsStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcLEDLightsStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcLEDLightsStatusPhone;
  }

  /**
   * This loads the image on the first call, passes it through getColorFilteredBitmap, and caches
   * it. The field is set only when the result is not null. If loading fails, this call returns
   * null and the next call tries to load again.
   */
  public static BitmapDrawable getBdRcStatusMeshIntercom(Context context) {
    if (bdRcStatusMeshIntercom == null) {
      // The sample size passed is always one more than defaultSampleSize, so a defaultSampleSize
      // of 1 gives 2.
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_mesh_intercom, defaultSampleSize+1, context);
      // The bitmap may be null here, because the null check happens only after the colour filter
      // step.
      bm = getColorFilteredBitmap(bm);
      // A null result is not cached, so a failed load is retried on every call until one succeeds.
      if (bm != null) {
        // The resources of the first caller's context are bound to the cached drawable and kept
        // for later callers.
        bdRcStatusMeshIntercom = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercom;
  }

  public static BitmapDrawable getBdRcStatusMeshIntercomDisabled(Context context) {
    if (bdRcStatusMeshIntercomDisabled == null) {
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_mesh_intercom_disabled, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusMeshIntercomDisabled = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercomDisabled;
  }

  public static BitmapDrawable getBdRcStatusMeshIntercomSelected(Context context) {
    if (bdRcStatusMeshIntercomSelected == null) {
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_mesh_intercom_selected, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusMeshIntercomSelected = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercomSelected;
  }

  public static BitmapDrawable getBdRcStatusMeshIntercomPressed(Context context) {
    if (bdRcStatusMeshIntercomPressed == null) {
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_mesh_intercom_pressed, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusMeshIntercomPressed = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercomPressed;
  }

  /**
   * This caches a four-state list of the mesh intercom images. It uses the same disabled,
   * selected, pressed, default order as the phone lists, so disabled takes precedence and the
   * empty set is the fallback. All six mesh intercom lists share the same four bitmap drawables.
   */
  public static StateListDrawable getSldRcPhoneStatusMeshIntercom(Context context) {
    if (sldRcPhoneStatusMeshIntercom == null) {
      // If a bitmap getter returns null because loading failed, that null is what gets passed to
      // addState below. The list is still cached, so the image is not reloaded into it on later
      // calls.
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcPhoneStatusMeshIntercom = new StateListDrawable();
      // Disabled is listed first so it overrides selected and pressed.
      sldRcPhoneStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcPhoneStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcPhoneStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      // The catch-all entry is added last so the earlier states can still match.
      sldRcPhoneStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcPhoneStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcMeshIntercomStatusMeshIntercom(Context context) {
    if (sldRcMeshIntercomStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcMeshIntercomStatusMeshIntercom = new StateListDrawable();
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcMeshIntercomStatusMeshIntercom;
  }

  /**
   * This builds the same mesh intercom state list as the other status lists, in its own cached
   * field.
   */
  public static StateListDrawable getSldRcBluetoothIntercomStatusMeshIntercom(Context context) {
    if (sldRcBluetoothIntercomStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcBluetoothIntercomStatusMeshIntercom = new StateListDrawable();
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcBluetoothIntercomStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcFMRadioStatusMeshIntercom(Context context) {
    if (sldRcFMRadioStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcFMRadioStatusMeshIntercom = new StateListDrawable();
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcFMRadioStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcMusicStatusMeshIntercom(Context context) {
    if (sldRcMusicStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcMusicStatusMeshIntercom = new StateListDrawable();
      sldRcMusicStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcMusicStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcMusicStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcMusicStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcMusicStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcLEDLightsStatusMeshIntercom(Context context) {
    if (sldRcLEDLightsStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcLEDLightsStatusMeshIntercom = new StateListDrawable();
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcLEDLightsStatusMeshIntercom;
  }

  /**
   * This is the lazy, retry-on-null loader for the Bluetooth intercom image, with the same sample
   * size rule as the mesh loaders. No state list shown here uses the Bluetooth drawables. They are
   * only cached and returned.
   */
  public static BitmapDrawable getBdRcStatusBluetoothIntercom(Context context) {
    if (bdRcStatusBluetoothIntercom == null) {
      // The sample size is defaultSampleSize + 1, the same offset used by every loader in this
      // class.
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_bluetooth_intercom, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      // On a failed load the field stays null, so the next call attempts the load again.
      if (bm != null) {
        bdRcStatusBluetoothIntercom = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercom;
  }

  public static BitmapDrawable getBdRcStatusBluetoothIntercomDisabled(Context context) {
    if (bdRcStatusBluetoothIntercomDisabled == null) {
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_bluetooth_intercom_disabled, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusBluetoothIntercomDisabled = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercomDisabled;
  }

  public static BitmapDrawable getBdRcStatusBluetoothIntercomSelected(Context context) {
    if (bdRcStatusBluetoothIntercomSelected == null) {
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_bluetooth_intercom_selected, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusBluetoothIntercomSelected = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercomSelected;
  }

  public static BitmapDrawable getBdRcStatusBluetoothIntercomPressed(Context context) {
    if (bdRcStatusBluetoothIntercomPressed == null) {
      Bitmap bm = loadBitmapSafety(com.cyteno.senautilplus.R.drawable.rc_status_bluetooth_intercom_pressed, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusBluetoothIntercomPressed = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercomPressed;
  }

}
