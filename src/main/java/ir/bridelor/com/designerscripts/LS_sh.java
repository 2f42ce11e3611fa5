/*
 * Arranges one screen for the 320x480 variant: panels, labels and button2 are centered
 * horizontally near the middle, and a column of smaller controls has its horizontal center at 5%
 * of the width, each with a vertical center at a fixed fraction of the height. The general variant
 * sets the 0.3 scale rate and scales all views.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sh{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel2").vw.setLeft((int)(0.500*width-views.get("panel2").vw.getWidth()/2));
views.get("button2").vw.setLeft((int)(0.500*width-views.get("button2").vw.getWidth()/2));
// label2's center is at 51% rather than 50%, so it sits slightly right of the others; for width
// 320 that is 163.2 before half its width is subtracted.
views.get("label2").vw.setLeft((int)(0.510*width-views.get("label2").vw.getWidth()/2));
views.get("label3").vw.setLeft((int)(0.500*width-views.get("label3").vw.getWidth()/2));
views.get("panel1").vw.setLeft((int)(0.500*width-views.get("panel1").vw.getWidth()/2));
views.get("label3").vw.setTop((int)(0.970*height-views.get("label3").vw.getHeight()/2));
views.get("buttonfav").vw.setTop((int)(0.680*height-views.get("buttonfav").vw.getHeight()/2));
views.get("button2").vw.setTop((int)(0.535*height-views.get("button2").vw.getHeight()/2));
// With the center at 5% of the width, a view wider than 10% of the width gets a negative left:
// width 320 and a 40-pixel view give 16 - 20 = -4.
views.get("btnfav").vw.setLeft((int)(0.050*width-views.get("btnfav").vw.getWidth()/2));
views.get("buttonfav").vw.setLeft((int)(0.050*width-views.get("buttonfav").vw.getWidth()/2));
views.get("btnfav").vw.setTop((int)(0.850*height-views.get("btnfav").vw.getHeight()/2));
views.get("isfav").vw.setLeft((int)(0.050*width-views.get("isfav").vw.getWidth()/2));
views.get("isfav").vw.setTop((int)(0.780*height-views.get("isfav").vw.getHeight()/2));
views.get("btnitem").vw.setLeft((int)(0.050*width-views.get("btnitem").vw.getWidth()/2));
views.get("btnitem").vw.setTop((int)(0.580*height-views.get("btnitem").vw.getHeight()/2));
views.get("btnarfa").vw.setLeft((int)(0.050*width-views.get("btnarfa").vw.getWidth()/2));
views.get("btnarfa").vw.setTop((int)(0.550*height-views.get("btnarfa").vw.getHeight()/2));
views.get("btntrans1").vw.setLeft((int)(0.050*width-views.get("btntrans1").vw.getWidth()/2));
views.get("btntrans1").vw.setTop((int)(0.780*height-views.get("btntrans1").vw.getHeight()/2));
views.get("btntrans2").vw.setLeft((int)(0.050*width-views.get("btntrans2").vw.getWidth()/2));
views.get("btntrans2").vw.setTop((int)(0.780*height-views.get("btntrans2").vw.getHeight()/2));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
