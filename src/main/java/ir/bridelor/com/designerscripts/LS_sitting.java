/*
 * Stacks the controls of one screen for the 320x480 variant: most are centered horizontally,
 * spinner1 is centered at 30% of the width, and vertical centers step down from 29% to about 91%
 * of the height. The general variant sets the 0.3 scale rate and scales all views.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sitting{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lbltext").vw.setLeft((int)(0.500*width-views.get("lbltext").vw.getWidth()/2));
views.get("spinner1").vw.setLeft((int)(0.300*width-views.get("spinner1").vw.getWidth()/2));
views.get("seekbar1").vw.setLeft((int)(0.500*width-views.get("seekbar1").vw.getWidth()/2));
views.get("bsave").vw.setLeft((int)(0.500*width-views.get("bsave").vw.getWidth()/2));
views.get("label1").vw.setLeft((int)(0.500*width-views.get("label1").vw.getWidth()/2));
views.get("panel1").vw.setLeft((int)(0.500*width-views.get("panel1").vw.getWidth()/2));
views.get("lbltext").vw.setTop((int)(0.290*height-views.get("lbltext").vw.getHeight()/2));
views.get("panel1").vw.setTop((int)(0.441*height-views.get("panel1").vw.getHeight()/2));
views.get("panel1").vw.setTop((int)(0.441*height-views.get("panel1").vw.getHeight()/2));
views.get("panel3").vw.setTop((int)(0.621*height-views.get("panel3").vw.getHeight()/2));
// The long decimals are floating-point forms of 0.751 and 0.911; with height 480 they put the
// centers near 360.5 and 437.3 before the int cast.
views.get("seekbar1").vw.setTop((int)(0.7509999999999999*height-views.get("seekbar1").vw.getHeight()/2));
views.get("bsave").vw.setTop((int)(0.9109999999999999*height-views.get("bsave").vw.getHeight()/2));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
