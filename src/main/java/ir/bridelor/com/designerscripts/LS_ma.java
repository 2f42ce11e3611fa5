/*
 * Lays out a menu screen and an exit dialog. The 320x480 variant centers a column of views, with
 * vertical centers every 0.11 of the height from 0.22 to 0.88, and spreads four buttons across a
 * top row. The general variant scales all views, then sizes pnlexit and builds panel2 and its
 * children from each other's current sizes, so those steps must keep their order.
 */
package ir.bridelor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ma{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)(0.500*width-views.get("imageview1").vw.getWidth()/2));
views.get("imageview5").vw.setLeft((int)(0.500*width-views.get("imageview5").vw.getWidth()/2));
views.get("imageview6").vw.setLeft((int)(0.500*width-views.get("imageview6").vw.getWidth()/2));
views.get("imageview7").vw.setLeft((int)(0.500*width-views.get("imageview7").vw.getWidth()/2));
views.get("imageview8").vw.setLeft((int)(0.500*width-views.get("imageview8").vw.getWidth()/2));
views.get("list4btn").vw.setLeft((int)(0.500*width-views.get("list4btn").vw.getWidth()/2));
views.get("list5btn").vw.setLeft((int)(0.500*width-views.get("list5btn").vw.getWidth()/2));
views.get("imageview5").vw.setTop((int)(0.330*height-views.get("imageview5").vw.getHeight()/2));
views.get("imageview6").vw.setTop((int)(0.440*height-views.get("imageview6").vw.getHeight()/2));
views.get("imageview7").vw.setTop((int)(0.550*height-views.get("imageview7").vw.getHeight()/2));
views.get("list4btn").vw.setTop((int)(0.660*height-views.get("list4btn").vw.getHeight()/2));
views.get("list5btn").vw.setTop((int)(0.770*height-views.get("list5btn").vw.getHeight()/2));
views.get("imageview8").vw.setTop((int)(0.880*height-views.get("imageview8").vw.getHeight()/2));
views.get("imageview1").vw.setTop((int)(0.220*height-views.get("imageview1").vw.getHeight()/2));
// The four top-row buttons get horizontal centers at 20%, 40%, 60% and 80% of the width, and each
// a vertical center at 10% of the height.
views.get("button4").vw.setLeft((int)(0.800*width-views.get("button4").vw.getWidth()/2));
views.get("button6favlist").vw.setLeft((int)(0.400*width-views.get("button6favlist").vw.getWidth()/2));
views.get("button7").vw.setLeft((int)(0.600*width-views.get("button7").vw.getWidth()/2));
views.get("button4").vw.setTop((int)(height*0.100-views.get("button4").vw.getHeight()/2));
views.get("btnaute").vw.setLeft((int)(0.200*width-views.get("btnaute").vw.getWidth()/2));
views.get("button6favlist").vw.setTop((int)(height*0.100-views.get("button6favlist").vw.getHeight()/2));
views.get("button7").vw.setTop((int)(height*0.100-views.get("button7").vw.getHeight()/2));
views.get("btnaute").vw.setTop((int)(height*0.100-views.get("btnaute").vw.getHeight()/2));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlexit").vw.setLeft((int)(0.000*width+0*scale));
views.get("pnlexit").vw.setWidth((int)((1.000)*width-0*scale));
views.get("pnlexit").vw.setTop((int)(0.000*height+0*scale));
views.get("pnlexit").vw.setHeight((int)((1.000)*height-0*scale));
// panel2 spans 10% to 90% of the width: for width 320, left 32 and width 288 - 32 = 256.
views.get("panel2").vw.setLeft((int)(0.100*width+0*scale));
views.get("panel2").vw.setWidth((int)((0.900)*width-(0.100)*width));
views.get("panel2").vw.setHeight((int)(230.0*scale));
// Top reads the height set just above, so it must follow it; with scale 2 and height 960, height
// is 460 and top is 480 - 230 = 250.
views.get("panel2").vw.setTop((int)(0.500*height-views.get("panel2").vw.getHeight()/2));
views.get("label2").vw.setLeft((int)(0*scale+0*scale));
views.get("label2").vw.setWidth((int)(views.get("panel2").vw.getWidth()-0*scale));
views.get("label2").vw.setTop((int)(0*scale+0*scale));
// label2 fills panel2 except a 50*scale strip at the bottom; with panel2 460 high and scale 2 that
// leaves 360.
views.get("label2").vw.setHeight((int)(views.get("panel2").vw.getHeight()-50.0*scale-0.0));
// imgother starts where label2 ends, and its width comes from its own current height minus
// 80*scale.
views.get("imgother").vw.setTop((int)(views.get("label2").vw.getHeight()));
views.get("imgother").vw.setWidth((int)(views.get("imgother").vw.getHeight()-80.0*scale));
views.get("imgother").vw.setLeft((int)(views.get("panel2").vw.getWidth()/2.0-views.get("imgother").vw.getWidth()/2));
// imgcoment and imgexit sit 7*scale above imgother's top and derive their height from their own
// width minus 14*scale.
views.get("imgcoment").vw.setTop((int)(views.get("label2").vw.getHeight()-7.0*scale));
views.get("imgcoment").vw.setHeight((int)(views.get("imgcoment").vw.getWidth()-14.0*scale));
// Reads imgother's final left and width, so imgother must be placed first; the gap is 30*scale, 60
// pixels at scale 2.
views.get("imgcoment").vw.setLeft((int)(views.get("imgother").vw.getLeft()+views.get("imgother").vw.getWidth()+30.0*scale));
views.get("imgexit").vw.setTop((int)(views.get("label2").vw.getHeight()-7.0*scale));
views.get("imgexit").vw.setHeight((int)(views.get("imgexit").vw.getWidth()-14.0*scale));
// Mirrors imgcoment: the right edge of imgexit ends 30*scale before imgother's left.
views.get("imgexit").vw.setLeft((int)(views.get("imgother").vw.getLeft()-30.0*scale-views.get("imgexit").vw.getWidth()));
}
}
