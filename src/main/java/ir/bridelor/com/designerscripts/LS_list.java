/*
 * Horizontally centers listview1, label1 and label2 for the 320x480 variant; the class defines
 * only this method, which does not call scaleAll.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("listview1").vw.setLeft((int)(0.500*width-views.get("listview1").vw.getWidth()/2));
views.get("label1").vw.setLeft((int)(0.500*width-views.get("label1").vw.getWidth()/2));
views.get("label2").vw.setLeft((int)(0.500*width-views.get("label2").vw.getWidth()/2));
}
}
