// A small stand-in for the B4A runtime class LayoutBuilder, written from this app's calls. It
// reads a layout from assets/<name>.bal, a plain text file of this project, one view a line:
//   Type name parent left top width height [visible=false] [color=#AARRGGBB] [textcolor=#AARRGGBB]
//   [elevation=dip] [image=file.png] [text=... to the end of the line]
// Sizes are in dip on the 320x480 design; parent is '-' for the activity or a panel named above.
// Each view is made through its wrapper (a Button without padding, so that its word shows whole),
// bound to the module's field _name, and then the layout's designer script runs: LS_general first,
// then LS_320x480_1.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
    private static final double DESIGN_DIAGONAL = Math.sqrt(320 * 320 + 480 * 480);
    private static double scaleRate;
    private static double screenDiagonal = DESIGN_DIAGONAL;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place and size by 1 + rate * (screen diagonal / design diagonal - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * (screenDiagonal / DESIGN_DIAGONAL - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * factor));
            v.vw.setTop((int) (v.vw.getTop() * factor));
            v.vw.setWidth((int) (v.vw.getWidth() * factor));
            v.vw.setHeight((int) (v.vw.getHeight() * factor));
        }
    }

    /** Loads the layout into the parent, whose size is width x height pixels; returns its views by name. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent,
            int width, int height) throws Exception {
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        try (InputStream in = File.OpenInput(File.getDirAssets(), name + ".bal")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                addView(line, ba, parent, views);
            }
        }
        float scale = Common.Density;
        screenDiagonal = Math.sqrt((double) width * width + (double) height * height) / scale;
        Class<?> script;
        try {
            script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return views;
        }
        for (String variant : new String[] {"LS_general", "LS_320x480_1"}) {
            try {
                Method m = script.getMethod(variant, LinkedHashMap.class, int.class, int.class, float.class);
                m.invoke(null, views, width, height, scale);
            } catch (NoSuchMethodException e) {
                // this layout's script has no such variant
            }
        }
        return views;
    }

    private static void addView(String line, BA ba, ViewGroup root, LinkedHashMap<String, ViewWrapperAndAnchor> views)
            throws Exception {
        String text = null;
        int textAt = line.indexOf(" text=");
        if (textAt >= 0) {
            text = line.substring(textAt + 6);
            line = line.substring(0, textAt);
        }
        String[] f = line.trim().split("\\s+");
        ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[0] + "Wrapper")
                .getDeclaredConstructor().newInstance();
        vw.Initialize(ba, f[1]);
        if (vw instanceof ButtonWrapper) {
            vw.getObject().setPadding(0, 0, 0, 0);
        }
        ViewGroup parent = root;
        if (!f[2].equals("-")) {
            ViewWrapper<?> p = views.get(f[2]).vw;
            parent = p instanceof ScrollViewWrapper ? ((ScrollViewWrapper) p).getPanel().getObject()
                    : (ViewGroup) p.getObject();
        }
        parent.addView(vw.getObject(), new BALayout.LayoutParams(Common.DipToCurrent(Integer.parseInt(f[3])),
                Common.DipToCurrent(Integer.parseInt(f[4])), Common.DipToCurrent(Integer.parseInt(f[5])),
                Common.DipToCurrent(Integer.parseInt(f[6]))));
        for (int i = 7; i < f.length; i++) {
            String key = f[i].substring(0, f[i].indexOf('='));
            String value = f[i].substring(key.length() + 1);
            if (key.equals("visible")) {
                vw.setVisible(Boolean.parseBoolean(value));
            } else if (key.equals("color")) {
                vw.setColor(Color.parseColor(value));
            } else if (key.equals("textcolor")) {
                ((TextViewWrapper<?>) vw).setTextColor(Color.parseColor(value));
            } else if (key.equals("elevation")) {
                vw.getObject().setElevation(Common.DipToCurrent(Integer.parseInt(value)));
            } else if (key.equals("image")) {
                try (InputStream in = File.OpenInput(File.getDirAssets(), value)) {
                    if (vw instanceof ImageViewWrapper) {
                        ((ImageView) vw.getObject()).setImageBitmap(BitmapFactory.decodeStream(in));
                    } else {
                        vw.SetBackgroundImageNew(BitmapFactory.decodeStream(in));
                    }
                }
            }
        }
        if (text != null) {
            ((TextViewWrapper<?>) vw).setText(text);
        }
        views.put(f[1].toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
        bind(ba, f[1], vw);
    }

    /** Puts the wrapper in the module's field _name, when the module has one of that type. */
    private static void bind(BA ba, String name, ViewWrapper<?> vw) throws IllegalAccessException {
        Field field;
        try {
            field = ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul));
        } catch (NoSuchFieldException e) {
            return;
        }
        if (field.getType().isInstance(vw)) {
            field.set(Modifier.isStatic(field.getModifiers()) ? null : ba.activity, vw);
        }
    }
}
