/*
 * Places listview1 for the 320x480 variant, centered horizontally with its vertical center at 60%
 * of the height; the general variant sets the 0.3 scale rate and scales all views.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lists{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("listview1").vw.setTop((int)(0.600*height-views.get("listview1").vw.getHeight()/2));
views.get("listview1").vw.setLeft((int)(0.500*width-views.get("listview1").vw.getWidth()/2));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
