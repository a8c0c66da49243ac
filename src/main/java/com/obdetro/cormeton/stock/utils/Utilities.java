package com.obdetro.cormeton.stock.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * Screen helpers: the app's date formats, form checks, and images and signatures kept in app
 * storage or loaded from their URL.
 */
public class Utilities {
    /** The form the records store and the API takes. */
    public static final SimpleDateFormat uKFormatterCurrent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
    /** The form the screens show. */
    public static final SimpleDateFormat ukDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK);

    private static Utilities instance;

    /**
     * One instance, made on first use.
     */
    public static Utilities getInstance() {
        if (instance == null) {
            instance = new Utilities();
        }
        return instance;
    }

    /**
     * A stored date and time in the form the screens show; text in another form is given back as
     * it is.
     */
    public String getRawtoUk(String raw) {
        try {
            // The seconds are dropped. Null text gives null back.
            return ukDateTime.format(uKFormatterCurrent.parse(raw));
        } catch (ParseException | NullPointerException e) {
            return raw;
        }
    }

    /**
     * Asks before leaving a screen with unsaved changes; yes closes it.
     */
    public void confirmDialog(Context context) {
        // The context must be an Activity, or the cast fails when Yes is tapped.
        new AlertDialog.Builder(context)
                .setMessage("Discard your changes?")
                .setPositiveButton("Yes", (dialog, which) -> ((Activity) context).finish())
                .setNegativeButton("No", null)
                .show();
    }

    public File createImageFile() throws IOException {
        File dir = Application.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random digits to the prefix, so names do not clash. If
        // getExternalFilesDir gives null, the system temp directory is used.
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
    }

    public Bitmap getImageBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void hideKeyboard(Context context) {
        // The context must be an Activity.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * False, with an error on the field, where a field is blank.
     */
    public boolean isValid(EditText[] editTexts) {
        boolean valid = true;
        for (EditText editText : editTexts) {
            // Old errors are cleared first, so a field fixed since the last check loses its error.
            // Every field is checked rather than stopping at the first blank one.
            editText.setError(null);
            if (getString(editText).isEmpty()) {
                editText.setError("Field is required");
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Writes the bitmap as a PNG named after the record into app storage and gives its path.
     */
    public String saveToInternalStorage(Context context, Bitmap bitmap, String name) {
        // A second save under the same name overwrites the first. The quality value is ignored for
        // PNG, which is lossless.
        File file = new File(context.getDir("imageDir", Context.MODE_PRIVATE), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }

    public void setImage(Context context, String image, ImageView view) {
        if (image == null || image.isEmpty()) {
            return;
        }
        // Any text starting with "http" (so https too) is fetched. Anything else is read as a file
        // path, and decodeFile gives null for a missing file, which clears the view.
        if (image.startsWith("http")) {
            loadUrl(image, view, view::setImageBitmap);
        } else {
            view.setImageBitmap(getImageBitmap(image));
        }
    }

    /**
     * Puts a signature kept at a URL back on the pad.
     */
    public void setSignatureBitmap(Context context, String url, SignaturePad pad, String name) {
        loadUrl(url, pad, pad::setSignatureBitmap);
    }

    /**
     * The fetch runs off the main thread, since network use there throws
     * NetworkOnMainThreadException. The bitmap is posted back to the view's thread, and data that
     * does not decode leaves the view unchanged.
     */
    private void loadUrl(String url, View view, Consumer<Bitmap> show) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> show.accept(bitmap));
                }
            } catch (IOException ignored) {
                // An image that cannot be fetched leaves the view as it is.
            }
        }).start();
    }
}
