/*
 * Centers scrollview1 on both axes in the 320x480 variant; the general variant sets the 0.3 scale
 * rate and scales all views.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_arsow{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
// Half the view's size is subtracted so its midpoint, not its edge, lands at the screen's
// midpoint.
views.get("scrollview1").vw.setLeft((int)(0.500*width-views.get("scrollview1").vw.getWidth()/2));
views.get("scrollview1").vw.setTop((int)(0.500*height-views.get("scrollview1").vw.getHeight()/2));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
