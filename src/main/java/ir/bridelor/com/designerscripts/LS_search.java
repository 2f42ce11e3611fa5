/*
 * Positions panel1se, button1, rbtnonvan and rmatn for the 320x480 variant; the general variant
 * sets the 0.3 scale rate and scales all views.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_search{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("button1").vw.setLeft((int)(0.920*width-views.get("button1").vw.getWidth()/2));
views.get("panel1se").vw.setLeft((int)(0.500*width-views.get("panel1se").vw.getWidth()/2));
// rbtnonvan and rmatn share a horizontal center at 9.5% of the width and are stacked with centers
// at 16% and 21% of the height; button1 sits near the right edge at 92%.
views.get("rbtnonvan").vw.setLeft((int)(0.095*width-views.get("rbtnonvan").vw.getWidth()/2));
views.get("rmatn").vw.setLeft((int)(0.095*width-views.get("rmatn").vw.getWidth()/2));
views.get("button1").vw.setTop((int)(0.195*height-views.get("button1").vw.getHeight()/2));
views.get("panel1se").vw.setTop((int)(0.080*height-views.get("panel1se").vw.getHeight()/2));
views.get("rmatn").vw.setTop((int)(0.210*height-views.get("rmatn").vw.getHeight()/2));
views.get("rbtnonvan").vw.setTop((int)(0.160*height-views.get("rbtnonvan").vw.getHeight()/2));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
