/*
 * Lays out a screen with a full-size panel and ten buttons. In the 320x480 variant panel1 is
 * stretched over the whole area, and each button is centered horizontally with its vertical center
 * at a fixed fraction of the height. The general variant only sets the 0.3 scale rate and scales
 * every view in the map.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_appss{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
// The zero offsets and 1.000 factors make panel1 start at the origin and span the full height and
// width.
views.get("panel1").vw.setTop((int)(0*height+0.000));
views.get("panel1").vw.setHeight((int)((1.000)*height-0.000));
views.get("panel1").vw.setLeft((int)(0*width+0.000));
views.get("panel1").vw.setWidth((int)((1.000)*width-0.000));
// Centering rule: left = 0.5*width - viewWidth/2, with integer halving; for width 320 and a
// 101-pixel button that is 160 - 50 = 110, and the (int) cast drops any fraction.
views.get("button1").vw.setLeft((int)(0.500*width-views.get("button1").vw.getWidth()/2));
views.get("button1").vw.setTop((int)(0.100*height-views.get("button1").vw.getHeight()/2));
views.get("button2").vw.setLeft((int)(0.500*width-views.get("button2").vw.getWidth()/2));
views.get("button2").vw.setTop((int)(0.250*height-views.get("button2").vw.getHeight()/2));
views.get("button3").vw.setLeft((int)(0.500*width-views.get("button3").vw.getWidth()/2));
views.get("button3").vw.setTop((int)(0.400*height-views.get("button3").vw.getHeight()/2));
views.get("button4").vw.setLeft((int)(0.500*width-views.get("button4").vw.getWidth()/2));
views.get("button4").vw.setTop((int)(0.400*height-views.get("button4").vw.getHeight()/2));
views.get("button5").vw.setLeft((int)(0.500*width-views.get("button5").vw.getWidth()/2));
views.get("button5").vw.setTop((int)(0.550*height-views.get("button5").vw.getHeight()/2));
views.get("button6").vw.setTop((int)(0.550*height-views.get("button6").vw.getHeight()/2));
views.get("button6").vw.setLeft((int)(0.500*width-views.get("button6").vw.getWidth()/2));
views.get("button7").vw.setLeft((int)(0.500*width-views.get("button7").vw.getWidth()/2));
views.get("button7").vw.setTop((int)(0.700*height-views.get("button7").vw.getHeight()/2));
views.get("button8").vw.setLeft((int)(0.500*width-views.get("button8").vw.getWidth()/2));
views.get("button8").vw.setTop((int)(0.850*height-views.get("button8").vw.getHeight()/2));
views.get("button9").vw.setLeft((int)(0.500*width-views.get("button9").vw.getWidth()/2));
views.get("button9").vw.setTop((int)(0.850*height-views.get("button9").vw.getHeight()/2));
// Here the vertical center sits at the full height, so with height 480 and a 40-pixel button the
// top is 480 - 20 = 460.
views.get("button10").vw.setTop((int)(1.000*height-views.get("button10").vw.getHeight()/2));
views.get("button10").vw.setLeft((int)(0.500*width-views.get("button10").vw.getWidth()/2));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
