/*
 * Builds the window of an interactive antenna module (its title panel reads "Large Parabolic
 * Reflector") and keeps every plot in step with one shared NewGuide_State object. The constructor
 * places each child by hand, using pixel sizes scaled from a 930 by 570 design to the screen. It
 * then runs the state's computation and draws the first illumination plot, rectangular pattern
 * plot and polar pattern plot. The frame listens to its children's buttons, sliders, choice
 * buttons and control strip. Each event changes state values or which input panel is showing, then
 * usually reruns ignition, scanField and scan_coefficients in that order before the plots read the
 * arrays they produce. Most events end in the same refresh that catchup performs, where rwconp's
 * c1 and c2 choices and state.Is_dB pick the data array, the scale and the plot type.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The frame is the one listener for events from the components it builds, so every reaction to
 * user input lives in the handler methods below. Those handlers read and write the child panels'
 * public fields directly, such as rwconp.c1, inputpanel.slider1 and a_panel.b1. Renaming or
 * removing any of those fields means changing this class as well.
 */
public class ParabolicReflector extends Frame implements ActionListener,ChangeListener,ItemListener,MouseListener{
   /**
    * Text panel that covers most of the lower row when the window opens. inputpanel.bupdate's
    * sibling button instructions.bupdate hides it, and rwconp.about shows it again.
    */
   Instructions instructions;
   /**
    * Plain black panel one pixel larger on each side than instructions, drawn behind it as a
    * border; it is shown and hidden together with instructions.
    */
   Panel instrFrame;
   TitlePanel titlepanel;
   /**
    * Canvas at the top middle. Refreshes push frequency, epsilon_r, aperture a and wire_radius
    * from state into it with setters, then repaint it.
    */
   NewGuideCanvas rwc;
   /**
    * Gets the same kind of values as rwc (frequency, epsilon, wavelength, theta, phi, distance) on
    * each full refresh and is repainted with it; it is given no bounds here.
    */
   NewGuideCanvas2 rwc2;
   /**
    * Main input area in the lower left, with three sliders for the model values, two angle
    * sliders, three buttons that open the range editors, and an update button.
    */
   NewGuideInputPanel inputpanel;
   /**
    * The single model object shared by every panel and canvas. Handlers write inputs into it, call
    * its computation methods, and then hand its arrays (leng, DVector, x_polar, ethetaM, ethetaM2,
    * ethetaM_dB) to the plots.
    */
   NewGuide_State state;
   /**
    * Range editor for the aperture slider. It occupies exactly the same bounds as inputpanel and
    * frequency_panel, and the handlers make sure only one of the four is visible at a time.
    */
   SetRangePanel a_panel;
   /**
    * Range editor for the frequency slider, sharing inputpanel's bounds. Its b1 button copies the
    * new limits into state and returns to inputpanel.
    */
   SetRangePanel frequency_panel;
   /**
    * Range editor for the distance limits, sharing inputpanel's bounds. Its b1 button copies the
    * limits into state and recomputes, but moves no slider.
    */
   SetRangePanel distance_panel;
   /**
    * Control strip above the output panel. It holds the about and DB buttons, the c1 and c2 choice
    * buttons and the pDB indicator, and its raw click position is decoded in mouseHandler.
    */
   NewGuideControlPanel rwconp;
   NewGuideOutputPanel outputpanel;
   /**
    * Upper left plot of the aperture illumination, with a fixed 0 to 1 vertical range and a
    * reference marker at state.a.
    */
   NewGuideGraphCanvasDir rwcca;
   /**
    * Upper right rectangular plot of the pattern against θ. Its reference marker follows
    * state.theta_angle when an angle slider moves.
    */
   NewGuideGraphCanvasF rwccf;
   /**
    * Lower right plot of the same pattern data as rwccf, drawn in polar form without a reference
    * marker.
    */
   NewGuideGraphCanvasG rwccg;
//------------------------------------------------------------------------------
   public static int xmove_main=30;
   /**
    * xmove_main and ymove_main are the design-unit margins around the layout. main adds them to
    * the frame size, and the constructor turns half of each into the xx and yy origin of every
    * child.
    */
   public static int ymove_main=30;
   /**
    * Design width in unscaled pixels: 780+150 = 930. main scales it with sfactorm for the frame
    * size, and the constructor scales it with sfactor for the backdrop panels.
    */
   public static int base_width=780+150;
   /**
    * Design height in unscaled pixels. It is the divisor in both scale factors, so the layout is
    * sized to a fixed share of the screen height.
    */
   public static final int base_height=570;
   /**
    * Share of the screen the 570-unit design height should fill. For example, a 1080-pixel screen
    * gives 0.86*1080/570 ≈ 1.63 before rounding.
    */
   public static final double Xfactor=0.86;
   /**
    * Read once when the class loads. Moving the window to another screen or changing the
    * resolution later does not change any size computed here.
    */
   public static final Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
   public static final int screenHeight=screenSize.height;
   public static final int screenWidth=screenSize.width;
   /**
    * Static scale from the screen height alone, passed through MaestroA.rounder with 2. main uses
    * it for the frame size and the constructor uses it for the xx and yy margins. On a landscape
    * screen it matches sfactor, because the height is then the smaller side.
    */
   public static final double sfactorm=MaestroA.rounder(Xfactor*((double)screenHeight/base_height),2);
   /**
    * Smaller of the two screen sides, so a portrait screen scales the layout by its width and the
    * layout still fits.
    */
   public double screenMin=Math.min(screenHeight,screenWidth);
   /**
    * Scale factor behind every sN and fontN field below. It is an instance field, so each frame
    * computes it again, but always from the same static screen size.
    */
   public double sfactor=MaestroA.rounder(Xfactor*(screenMin/base_height),2);
// pixel sizes scaled to the screen
   public int ss2=(int)Math.ceil(2.*sfactor);
   /**
    * Each sN is N design pixels scaled by sfactor and rounded up, so no scaled size is ever
    * smaller than its exact product. With an sfactor of 1.5, s1 = ceil(1.5) = 2, s10 = 15 and s11
    * = ceil(16.5) = 17.
    */
   public int s1=(int)Math.ceil(1.*sfactor);
   public int s2=(int)Math.ceil(2.*sfactor);
   public int s3=(int)Math.ceil(3.*sfactor);
   public int s4=(int)Math.ceil(4.*sfactor);
   public int s5=(int)Math.ceil(5.*sfactor);
   public int s6=(int)Math.ceil(6.*sfactor);
   public int s7=(int)Math.ceil(7.*sfactor);
   public int s8=(int)Math.ceil(8.*sfactor);
   public int s9=(int)Math.ceil(9.*sfactor);
   public int s10=(int)Math.ceil(10.*sfactor);
   public int s11=(int)Math.ceil(11.*sfactor);
   public int s12=(int)Math.ceil(12.*sfactor);
   public int s13=(int)Math.ceil(13.*sfactor);
   public int s14=(int)Math.ceil(14.*sfactor);
   public int s15=(int)Math.ceil(15.*sfactor);
   public int s16=(int)Math.ceil(16.*sfactor);
   public int s17=(int)Math.ceil(17.*sfactor);
   public int s18=(int)Math.ceil(18.*sfactor);
   public int s19=(int)Math.ceil(19.*sfactor);
   public int s20=(int)Math.ceil(20.*sfactor);
   public int s21=(int)Math.ceil(21.*sfactor);
   public int s22=(int)Math.ceil(22.*sfactor);
   public int s23=(int)Math.ceil(23.*sfactor);
   public int s24=(int)Math.ceil(24.*sfactor);
   public int s25=(int)Math.ceil(25.*sfactor);
   public int s26=(int)Math.ceil(26.*sfactor);
   public int s27=(int)Math.ceil(27.*sfactor);
   public int s28=(int)Math.ceil(28.*sfactor);
   public int s29=(int)Math.ceil(29.*sfactor);
   public int s30=(int)Math.ceil(30.*sfactor);
   public int s31=(int)Math.ceil(31.*sfactor);
   public int s32=(int)Math.ceil(32.*sfactor);
   public int s33=(int)Math.ceil(33.*sfactor);
   public int s34=(int)Math.ceil(34.*sfactor);
   public int s35=(int)Math.ceil(35.*sfactor);
   public int s36=(int)Math.ceil(36.*sfactor);
   public int s37=(int)Math.ceil(37.*sfactor);
   public int s38=(int)Math.ceil(38.*sfactor);
   public int s39=(int)Math.ceil(39.*sfactor);
   public int s40=(int)Math.ceil(40.*sfactor);
   public int s41=(int)Math.ceil(41.*sfactor);
   public int s42=(int)Math.ceil(42.*sfactor);
   public int s43=(int)Math.ceil(43.*sfactor);
   public int s44=(int)Math.ceil(44.*sfactor);
   public int s45=(int)Math.ceil(45.*sfactor);
   public int s46=(int)Math.ceil(46.*sfactor);
   public int s47=(int)Math.ceil(47.*sfactor);
   public int s48=(int)Math.ceil(48.*sfactor);
   public int s49=(int)Math.ceil(49.*sfactor);
   /**
    * Sizes are usually built as sums such as s200+s96. Each term is rounded up on its own, so a
    * sum can be one pixel larger than the single field for the total. With 1.5 the sum and s296
    * agree at 444.
    */
   public int s50=(int)Math.ceil(50.*sfactor);
   public int s51=(int)Math.ceil(51.*sfactor);
   public int s52=(int)Math.ceil(52.*sfactor);
   public int s53=(int)Math.ceil(53.*sfactor);
   public int s54=(int)Math.ceil(54.*sfactor);
   public int s55=(int)Math.ceil(55.*sfactor);
   public int s56=(int)Math.ceil(56.*sfactor);
   public int s57=(int)Math.ceil(57.*sfactor);
   public int s58=(int)Math.ceil(58.*sfactor);
   public int s59=(int)Math.ceil(59.*sfactor);
   public int s60=(int)Math.ceil(60.*sfactor);
   public int s61=(int)Math.ceil(61.*sfactor);
   public int s62=(int)Math.ceil(62.*sfactor);
   public int s63=(int)Math.ceil(63.*sfactor);
   public int s64=(int)Math.ceil(64.*sfactor);
   public int s65=(int)Math.ceil(65.*sfactor);
   public int s66=(int)Math.ceil(66.*sfactor);
   public int s67=(int)Math.ceil(67.*sfactor);
   public int s68=(int)Math.ceil(68.*sfactor);
   public int s69=(int)Math.ceil(69.*sfactor);
   public int s70=(int)Math.ceil(70.*sfactor);
   public int s71=(int)Math.ceil(71.*sfactor);
   public int s72=(int)Math.ceil(72.*sfactor);
   public int s73=(int)Math.ceil(73.*sfactor);
   public int s74=(int)Math.ceil(74.*sfactor);
   public int s75=(int)Math.ceil(75.*sfactor);
   public int s76=(int)Math.ceil(76.*sfactor);
   public int s77=(int)Math.ceil(77.*sfactor);
   public int s78=(int)Math.ceil(78.*sfactor);
   public int s79=(int)Math.ceil(79.*sfactor);
   public int s80=(int)Math.ceil(80.*sfactor);
   public int s81=(int)Math.ceil(81.*sfactor);
   public int s82=(int)Math.ceil(82.*sfactor);
   public int s83=(int)Math.ceil(83.*sfactor);
   public int s84=(int)Math.ceil(84.*sfactor);
   public int s85=(int)Math.ceil(85.*sfactor);
   public int s86=(int)Math.ceil(86.*sfactor);
   public int s87=(int)Math.ceil(87.*sfactor);
   public int s88=(int)Math.ceil(88.*sfactor);
   public int s89=(int)Math.ceil(89.*sfactor);
   public int s90=(int)Math.ceil(90.*sfactor);
   public int s91=(int)Math.ceil(91.*sfactor);
   public int s92=(int)Math.ceil(92.*sfactor);
   public int s93=(int)Math.ceil(93.*sfactor);
   public int s94=(int)Math.ceil(94.*sfactor);
   public int s95=(int)Math.ceil(95.*sfactor);
   public int s96=(int)Math.ceil(96.*sfactor);
   public int s97=(int)Math.ceil(97.*sfactor);
   public int s98=(int)Math.ceil(98.*sfactor);
   public int s99=(int)Math.ceil(99.*sfactor);
   public int s100=(int)Math.ceil(100.*sfactor);
   public int s101=(int)Math.ceil(101.*sfactor);
   public int s102=(int)Math.ceil(102.*sfactor);
   public int s103=(int)Math.ceil(103.*sfactor);
   public int s104=(int)Math.ceil(104.*sfactor);
   public int s105=(int)Math.ceil(105.*sfactor);
   public int s106=(int)Math.ceil(106.*sfactor);
   public int s107=(int)Math.ceil(107.*sfactor);
   public int s108=(int)Math.ceil(108.*sfactor);
   public int s109=(int)Math.ceil(109.*sfactor);
   public int s110=(int)Math.ceil(110.*sfactor);
   public int s111=(int)Math.ceil(111.*sfactor);
   public int s112=(int)Math.ceil(112.*sfactor);
   public int s113=(int)Math.ceil(113.*sfactor);
   public int s114=(int)Math.ceil(114.*sfactor);
   public int s115=(int)Math.ceil(115.*sfactor);
   public int s116=(int)Math.ceil(116.*sfactor);
   public int s117=(int)Math.ceil(117.*sfactor);
   public int s118=(int)Math.ceil(118.*sfactor);
   public int s119=(int)Math.ceil(119.*sfactor);
   public int s120=(int)Math.ceil(120.*sfactor);
   public int s121=(int)Math.ceil(121.*sfactor);
   public int s122=(int)Math.ceil(122.*sfactor);
   public int s123=(int)Math.ceil(123.*sfactor);
   public int s124=(int)Math.ceil(124.*sfactor);
   public int s125=(int)Math.ceil(125.*sfactor);
   public int s126=(int)Math.ceil(126.*sfactor);
   public int s127=(int)Math.ceil(127.*sfactor);
   public int s128=(int)Math.ceil(128.*sfactor);
   public int s129=(int)Math.ceil(129.*sfactor);
   public int s130=(int)Math.ceil(130.*sfactor);
   public int s131=(int)Math.ceil(131.*sfactor);
   public int s132=(int)Math.ceil(132.*sfactor);
   public int s133=(int)Math.ceil(133.*sfactor);
   public int s134=(int)Math.ceil(134.*sfactor);
   public int s135=(int)Math.ceil(135.*sfactor);
   public int s136=(int)Math.ceil(136.*sfactor);
   public int s137=(int)Math.ceil(137.*sfactor);
   public int s138=(int)Math.ceil(138.*sfactor);
   public int s139=(int)Math.ceil(139.*sfactor);
   public int s140=(int)Math.ceil(140.*sfactor);
   public int s141=(int)Math.ceil(141.*sfactor);
   public int s142=(int)Math.ceil(142.*sfactor);
   public int s143=(int)Math.ceil(143.*sfactor);
   public int s144=(int)Math.ceil(144.*sfactor);
   public int s145=(int)Math.ceil(145.*sfactor);
   public int s146=(int)Math.ceil(146.*sfactor);
   public int s147=(int)Math.ceil(147.*sfactor);
   public int s148=(int)Math.ceil(148.*sfactor);
   public int s149=(int)Math.ceil(149.*sfactor);
   public int s150=(int)Math.ceil(150.*sfactor);
   public int s151=(int)Math.ceil(151.*sfactor);
   public int s152=(int)Math.ceil(152.*sfactor);
   public int s153=(int)Math.ceil(153.*sfactor);
   public int s154=(int)Math.ceil(154.*sfactor);
   public int s155=(int)Math.ceil(155.*sfactor);
   public int s156=(int)Math.ceil(156.*sfactor);
   public int s157=(int)Math.ceil(157.*sfactor);
   public int s158=(int)Math.ceil(158.*sfactor);
   public int s159=(int)Math.ceil(159.*sfactor);
   public int s160=(int)Math.ceil(160.*sfactor);
   public int s161=(int)Math.ceil(161.*sfactor);
   public int s162=(int)Math.ceil(162.*sfactor);
   public int s163=(int)Math.ceil(163.*sfactor);
   public int s164=(int)Math.ceil(164.*sfactor);
   public int s165=(int)Math.ceil(165.*sfactor);
   public int s166=(int)Math.ceil(166.*sfactor);
   public int s167=(int)Math.ceil(167.*sfactor);
   public int s168=(int)Math.ceil(168.*sfactor);
   public int s169=(int)Math.ceil(169.*sfactor);
   public int s170=(int)Math.ceil(170.*sfactor);
   public int s171=(int)Math.ceil(171.*sfactor);
   public int s172=(int)Math.ceil(172.*sfactor);
   public int s173=(int)Math.ceil(173.*sfactor);
   public int s174=(int)Math.ceil(174.*sfactor);
   public int s175=(int)Math.ceil(175.*sfactor);
   public int s176=(int)Math.ceil(176.*sfactor);
   public int s177=(int)Math.ceil(177.*sfactor);
   public int s178=(int)Math.ceil(178.*sfactor);
   public int s179=(int)Math.ceil(179.*sfactor);
   public int s180=(int)Math.ceil(180.*sfactor);
   public int s181=(int)Math.ceil(181.*sfactor);
   public int s182=(int)Math.ceil(182.*sfactor);
   public int s183=(int)Math.ceil(183.*sfactor);
   public int s184=(int)Math.ceil(184.*sfactor);
   public int s185=(int)Math.ceil(185.*sfactor);
   public int s186=(int)Math.ceil(186.*sfactor);
   public int s187=(int)Math.ceil(187.*sfactor);
   public int s188=(int)Math.ceil(188.*sfactor);
   public int s189=(int)Math.ceil(189.*sfactor);
   public int s190=(int)Math.ceil(190.*sfactor);
   public int s191=(int)Math.ceil(191.*sfactor);
   public int s192=(int)Math.ceil(192.*sfactor);
   public int s193=(int)Math.ceil(193.*sfactor);
   public int s194=(int)Math.ceil(194.*sfactor);
   public int s195=(int)Math.ceil(195.*sfactor);
   public int s196=(int)Math.ceil(196.*sfactor);
   public int s197=(int)Math.ceil(197.*sfactor);
   public int s198=(int)Math.ceil(198.*sfactor);
   public int s199=(int)Math.ceil(199.*sfactor);
   public int s200=(int)Math.ceil(200.*sfactor);
   public int s201=(int)Math.ceil(201.*sfactor);
   public int s202=(int)Math.ceil(202.*sfactor);
   public int s203=(int)Math.ceil(203.*sfactor);
   public int s204=(int)Math.ceil(204.*sfactor);
   public int s205=(int)Math.ceil(205.*sfactor);
   public int s206=(int)Math.ceil(206.*sfactor);
   public int s207=(int)Math.ceil(207.*sfactor);
   public int s208=(int)Math.ceil(208.*sfactor);
   public int s209=(int)Math.ceil(209.*sfactor);
   public int s210=(int)Math.ceil(210.*sfactor);
   public int s211=(int)Math.ceil(211.*sfactor);
   public int s212=(int)Math.ceil(212.*sfactor);
   public int s213=(int)Math.ceil(213.*sfactor);
   public int s214=(int)Math.ceil(214.*sfactor);
   public int s215=(int)Math.ceil(215.*sfactor);
   public int s216=(int)Math.ceil(216.*sfactor);
   public int s217=(int)Math.ceil(217.*sfactor);
   public int s218=(int)Math.ceil(218.*sfactor);
   public int s219=(int)Math.ceil(219.*sfactor);
   public int s220=(int)Math.ceil(220.*sfactor);
   public int s221=(int)Math.ceil(221.*sfactor);
   public int s222=(int)Math.ceil(222.*sfactor);
   public int s223=(int)Math.ceil(223.*sfactor);
   public int s224=(int)Math.ceil(224.*sfactor);
   public int s225=(int)Math.ceil(225.*sfactor);
   public int s226=(int)Math.ceil(226.*sfactor);
   public int s227=(int)Math.ceil(227.*sfactor);
   public int s228=(int)Math.ceil(228.*sfactor);
   public int s229=(int)Math.ceil(229.*sfactor);
   public int s230=(int)Math.ceil(230.*sfactor);
   public int s231=(int)Math.ceil(231.*sfactor);
   public int s232=(int)Math.ceil(232.*sfactor);
   public int s233=(int)Math.ceil(233.*sfactor);
   public int s234=(int)Math.ceil(234.*sfactor);
   public int s235=(int)Math.ceil(235.*sfactor);
   public int s236=(int)Math.ceil(236.*sfactor);
   public int s237=(int)Math.ceil(237.*sfactor);
   public int s238=(int)Math.ceil(238.*sfactor);
   public int s239=(int)Math.ceil(239.*sfactor);
   public int s240=(int)Math.ceil(240.*sfactor);
   public int s241=(int)Math.ceil(241.*sfactor);
   public int s242=(int)Math.ceil(242.*sfactor);
   public int s243=(int)Math.ceil(243.*sfactor);
   public int s244=(int)Math.ceil(244.*sfactor);
   public int s245=(int)Math.ceil(245.*sfactor);
   public int s246=(int)Math.ceil(246.*sfactor);
   public int s247=(int)Math.ceil(247.*sfactor);
   public int s248=(int)Math.ceil(248.*sfactor);
   public int s249=(int)Math.ceil(249.*sfactor);
   public int s250=(int)Math.ceil(250.*sfactor);
   public int s251=(int)Math.ceil(251.*sfactor);
   public int s252=(int)Math.ceil(252.*sfactor);
   public int s253=(int)Math.ceil(253.*sfactor);
   public int s254=(int)Math.ceil(254.*sfactor);
   public int s255=(int)Math.ceil(255.*sfactor);
   public int s256=(int)Math.ceil(256.*sfactor);
   public int s257=(int)Math.ceil(257.*sfactor);
   public int s258=(int)Math.ceil(258.*sfactor);
   public int s259=(int)Math.ceil(259.*sfactor);
   public int s260=(int)Math.ceil(260.*sfactor);
   public int s261=(int)Math.ceil(261.*sfactor);
   public int s262=(int)Math.ceil(262.*sfactor);
   public int s263=(int)Math.ceil(263.*sfactor);
   public int s264=(int)Math.ceil(264.*sfactor);
   public int s265=(int)Math.ceil(265.*sfactor);
   public int s266=(int)Math.ceil(266.*sfactor);
   public int s267=(int)Math.ceil(267.*sfactor);
   public int s268=(int)Math.ceil(268.*sfactor);
   public int s269=(int)Math.ceil(269.*sfactor);
   public int s270=(int)Math.ceil(270.*sfactor);
   public int s271=(int)Math.ceil(271.*sfactor);
   public int s272=(int)Math.ceil(272.*sfactor);
   public int s273=(int)Math.ceil(273.*sfactor);
   public int s274=(int)Math.ceil(274.*sfactor);
   public int s275=(int)Math.ceil(275.*sfactor);
   public int s276=(int)Math.ceil(276.*sfactor);
   public int s277=(int)Math.ceil(277.*sfactor);
   public int s278=(int)Math.ceil(278.*sfactor);
   public int s279=(int)Math.ceil(279.*sfactor);
   public int s280=(int)Math.ceil(280.*sfactor);
   public int s281=(int)Math.ceil(281.*sfactor);
   public int s282=(int)Math.ceil(282.*sfactor);
   public int s283=(int)Math.ceil(283.*sfactor);
   public int s284=(int)Math.ceil(284.*sfactor);
   public int s285=(int)Math.ceil(285.*sfactor);
   public int s286=(int)Math.ceil(286.*sfactor);
   public int s287=(int)Math.ceil(287.*sfactor);
   public int s288=(int)Math.ceil(288.*sfactor);
   public int s289=(int)Math.ceil(289.*sfactor);
   public int s290=(int)Math.ceil(290.*sfactor);
   public int s291=(int)Math.ceil(291.*sfactor);
   public int s292=(int)Math.ceil(292.*sfactor);
   public int s293=(int)Math.ceil(293.*sfactor);
   public int s294=(int)Math.ceil(294.*sfactor);
   public int s295=(int)Math.ceil(295.*sfactor);
   public int s296=(int)Math.ceil(296.*sfactor);
   public int s297=(int)Math.ceil(297.*sfactor);
   public int s298=(int)Math.ceil(298.*sfactor);
   public int s299=(int)Math.ceil(299.*sfactor);
   public int s300=(int)Math.ceil(300.*sfactor);
   public int s301=(int)Math.ceil(301.*sfactor);
   public int s302=(int)Math.ceil(302.*sfactor);
   public int s303=(int)Math.ceil(303.*sfactor);
   public int s304=(int)Math.ceil(304.*sfactor);
   public int s305=(int)Math.ceil(305.*sfactor);
   public int s306=(int)Math.ceil(306.*sfactor);
   public int s307=(int)Math.ceil(307.*sfactor);
   public int s308=(int)Math.ceil(308.*sfactor);
   public int s309=(int)Math.ceil(309.*sfactor);
   public int s310=(int)Math.ceil(310.*sfactor);
   public int s311=(int)Math.ceil(311.*sfactor);
   public int s312=(int)Math.ceil(312.*sfactor);
   public int s313=(int)Math.ceil(313.*sfactor);
   public int s314=(int)Math.ceil(314.*sfactor);
   public int s315=(int)Math.ceil(315.*sfactor);
   public int s316=(int)Math.ceil(316.*sfactor);
   public int s317=(int)Math.ceil(317.*sfactor);
   public int s318=(int)Math.ceil(318.*sfactor);
   public int s319=(int)Math.ceil(319.*sfactor);
   public int s320=(int)Math.ceil(320.*sfactor);
   public int s321=(int)Math.ceil(321.*sfactor);
   public int s322=(int)Math.ceil(322.*sfactor);
   public int s323=(int)Math.ceil(323.*sfactor);
   public int s324=(int)Math.ceil(324.*sfactor);
   public int s325=(int)Math.ceil(325.*sfactor);
   public int s326=(int)Math.ceil(326.*sfactor);
   public int s327=(int)Math.ceil(327.*sfactor);
   public int s328=(int)Math.ceil(328.*sfactor);
   public int s329=(int)Math.ceil(329.*sfactor);
   public int s330=(int)Math.ceil(330.*sfactor);
   public int s331=(int)Math.ceil(331.*sfactor);
   public int s332=(int)Math.ceil(332.*sfactor);
   public int s333=(int)Math.ceil(333.*sfactor);
   public int s334=(int)Math.ceil(334.*sfactor);
   public int s335=(int)Math.ceil(335.*sfactor);
   public int s336=(int)Math.ceil(336.*sfactor);
   public int s337=(int)Math.ceil(337.*sfactor);
   public int s338=(int)Math.ceil(338.*sfactor);
   public int s339=(int)Math.ceil(339.*sfactor);
   public int s340=(int)Math.ceil(340.*sfactor);
   public int s341=(int)Math.ceil(341.*sfactor);
   public int s342=(int)Math.ceil(342.*sfactor);
   public int s343=(int)Math.ceil(343.*sfactor);
   public int s344=(int)Math.ceil(344.*sfactor);
   public int s345=(int)Math.ceil(345.*sfactor);
   public int s346=(int)Math.ceil(346.*sfactor);
   public int s347=(int)Math.ceil(347.*sfactor);
   public int s348=(int)Math.ceil(348.*sfactor);
   public int s349=(int)Math.ceil(349.*sfactor);
   public int s350=(int)Math.ceil(350.*sfactor);
   public int s351=(int)Math.ceil(351.*sfactor);
   public int s352=(int)Math.ceil(352.*sfactor);
   public int s353=(int)Math.ceil(353.*sfactor);
   public int s354=(int)Math.ceil(354.*sfactor);
   public int s355=(int)Math.ceil(355.*sfactor);
   public int s356=(int)Math.ceil(356.*sfactor);
   public int s357=(int)Math.ceil(357.*sfactor);
   public int s358=(int)Math.ceil(358.*sfactor);
   public int s359=(int)Math.ceil(359.*sfactor);
   public int s360=(int)Math.ceil(360.*sfactor);
   public int s361=(int)Math.ceil(361.*sfactor);
   public int s362=(int)Math.ceil(362.*sfactor);
   public int s363=(int)Math.ceil(363.*sfactor);
   public int s364=(int)Math.ceil(364.*sfactor);
   public int s365=(int)Math.ceil(365.*sfactor);
   public int s366=(int)Math.ceil(366.*sfactor);
   public int s367=(int)Math.ceil(367.*sfactor);
   public int s368=(int)Math.ceil(368.*sfactor);
   public int s369=(int)Math.ceil(369.*sfactor);
   public int s370=(int)Math.ceil(370.*sfactor);
   public int s371=(int)Math.ceil(371.*sfactor);
   public int s372=(int)Math.ceil(372.*sfactor);
   public int s373=(int)Math.ceil(373.*sfactor);
   public int s374=(int)Math.ceil(374.*sfactor);
   public int s375=(int)Math.ceil(375.*sfactor);
   public int s376=(int)Math.ceil(376.*sfactor);
   public int s377=(int)Math.ceil(377.*sfactor);
   public int s378=(int)Math.ceil(378.*sfactor);
   public int s379=(int)Math.ceil(379.*sfactor);
   public int s380=(int)Math.ceil(380.*sfactor);
   public int s381=(int)Math.ceil(381.*sfactor);
   public int s382=(int)Math.ceil(382.*sfactor);
   public int s383=(int)Math.ceil(383.*sfactor);
   public int s384=(int)Math.ceil(384.*sfactor);
   public int s385=(int)Math.ceil(385.*sfactor);
   public int s386=(int)Math.ceil(386.*sfactor);
   public int s387=(int)Math.ceil(387.*sfactor);
   public int s388=(int)Math.ceil(388.*sfactor);
   public int s389=(int)Math.ceil(389.*sfactor);
   public int s390=(int)Math.ceil(390.*sfactor);
   public int s391=(int)Math.ceil(391.*sfactor);
   public int s392=(int)Math.ceil(392.*sfactor);
   public int s393=(int)Math.ceil(393.*sfactor);
   public int s394=(int)Math.ceil(394.*sfactor);
   public int s395=(int)Math.ceil(395.*sfactor);
   public int s396=(int)Math.ceil(396.*sfactor);
   public int s397=(int)Math.ceil(397.*sfactor);
   public int s398=(int)Math.ceil(398.*sfactor);
   public int s399=(int)Math.ceil(399.*sfactor);
   public int s400=(int)Math.ceil(400.*sfactor);
   public int s401=(int)Math.ceil(401.*sfactor);
   public int s402=(int)Math.ceil(402.*sfactor);
   public int s403=(int)Math.ceil(403.*sfactor);
   public int s404=(int)Math.ceil(404.*sfactor);
   public int s405=(int)Math.ceil(405.*sfactor);
   public int s406=(int)Math.ceil(406.*sfactor);
   public int s407=(int)Math.ceil(407.*sfactor);
   public int s408=(int)Math.ceil(408.*sfactor);
   public int s409=(int)Math.ceil(409.*sfactor);
   public int s410=(int)Math.ceil(410.*sfactor);
   public int s411=(int)Math.ceil(411.*sfactor);
   public int s412=(int)Math.ceil(412.*sfactor);
   public int s413=(int)Math.ceil(413.*sfactor);
   public int s414=(int)Math.ceil(414.*sfactor);
   public int s415=(int)Math.ceil(415.*sfactor);
   public int s416=(int)Math.ceil(416.*sfactor);
   public int s417=(int)Math.ceil(417.*sfactor);
   public int s418=(int)Math.ceil(418.*sfactor);
   public int s419=(int)Math.ceil(419.*sfactor);
   public int s420=(int)Math.ceil(420.*sfactor);
   public int s421=(int)Math.ceil(421.*sfactor);
   public int s422=(int)Math.ceil(422.*sfactor);
   public int s423=(int)Math.ceil(423.*sfactor);
   public int s424=(int)Math.ceil(424.*sfactor);
   public int s425=(int)Math.ceil(425.*sfactor);
   public int s426=(int)Math.ceil(426.*sfactor);
   public int s427=(int)Math.ceil(427.*sfactor);
   public int s428=(int)Math.ceil(428.*sfactor);
   public int s429=(int)Math.ceil(429.*sfactor);
   public int s430=(int)Math.ceil(430.*sfactor);
   public int s431=(int)Math.ceil(431.*sfactor);
   public int s432=(int)Math.ceil(432.*sfactor);
   public int s433=(int)Math.ceil(433.*sfactor);
   public int s434=(int)Math.ceil(434.*sfactor);
   public int s435=(int)Math.ceil(435.*sfactor);
   public int s436=(int)Math.ceil(436.*sfactor);
   public int s437=(int)Math.ceil(437.*sfactor);
   public int s438=(int)Math.ceil(438.*sfactor);
   public int s439=(int)Math.ceil(439.*sfactor);
   public int s440=(int)Math.ceil(440.*sfactor);
   public int s441=(int)Math.ceil(441.*sfactor);
   public int s442=(int)Math.ceil(442.*sfactor);
   public int s443=(int)Math.ceil(443.*sfactor);
   public int s444=(int)Math.ceil(444.*sfactor);
   public int s445=(int)Math.ceil(445.*sfactor);
   public int s446=(int)Math.ceil(446.*sfactor);
   public int s447=(int)Math.ceil(447.*sfactor);
   public int s448=(int)Math.ceil(448.*sfactor);
   public int s449=(int)Math.ceil(449.*sfactor);
   public int s450=(int)Math.ceil(450.*sfactor);
   public int s451=(int)Math.ceil(451.*sfactor);
   public int s452=(int)Math.ceil(452.*sfactor);
   public int s453=(int)Math.ceil(453.*sfactor);
   public int s454=(int)Math.ceil(454.*sfactor);
   public int s455=(int)Math.ceil(455.*sfactor);
   public int s456=(int)Math.ceil(456.*sfactor);
   public int s457=(int)Math.ceil(457.*sfactor);
   public int s458=(int)Math.ceil(458.*sfactor);
   public int s459=(int)Math.ceil(459.*sfactor);
   public int s460=(int)Math.ceil(460.*sfactor);
   public int s461=(int)Math.ceil(461.*sfactor);
   public int s462=(int)Math.ceil(462.*sfactor);
   public int s463=(int)Math.ceil(463.*sfactor);
   public int s464=(int)Math.ceil(464.*sfactor);
   public int s465=(int)Math.ceil(465.*sfactor);
   public int s466=(int)Math.ceil(466.*sfactor);
   public int s467=(int)Math.ceil(467.*sfactor);
   public int s468=(int)Math.ceil(468.*sfactor);
   public int s469=(int)Math.ceil(469.*sfactor);
   public int s470=(int)Math.ceil(470.*sfactor);
   public int s471=(int)Math.ceil(471.*sfactor);
   public int s472=(int)Math.ceil(472.*sfactor);
   public int s473=(int)Math.ceil(473.*sfactor);
   public int s474=(int)Math.ceil(474.*sfactor);
   public int s475=(int)Math.ceil(475.*sfactor);
   public int s476=(int)Math.ceil(476.*sfactor);
   public int s477=(int)Math.ceil(477.*sfactor);
   public int s478=(int)Math.ceil(478.*sfactor);
   public int s479=(int)Math.ceil(479.*sfactor);
   public int s480=(int)Math.ceil(480.*sfactor);
   public int s481=(int)Math.ceil(481.*sfactor);
   public int s482=(int)Math.ceil(482.*sfactor);
   public int s483=(int)Math.ceil(483.*sfactor);
   public int s484=(int)Math.ceil(484.*sfactor);
   public int s485=(int)Math.ceil(485.*sfactor);
   public int s486=(int)Math.ceil(486.*sfactor);
   public int s487=(int)Math.ceil(487.*sfactor);
   public int s488=(int)Math.ceil(488.*sfactor);
   public int s489=(int)Math.ceil(489.*sfactor);
   public int s490=(int)Math.ceil(490.*sfactor);
   public int s491=(int)Math.ceil(491.*sfactor);
   public int s492=(int)Math.ceil(492.*sfactor);
   public int s493=(int)Math.ceil(493.*sfactor);
   public int s494=(int)Math.ceil(494.*sfactor);
   public int s495=(int)Math.ceil(495.*sfactor);
   public int s496=(int)Math.ceil(496.*sfactor);
   public int s497=(int)Math.ceil(497.*sfactor);
   public int s498=(int)Math.ceil(498.*sfactor);
   public int s499=(int)Math.ceil(499.*sfactor);
   public int s500=(int)Math.ceil(500.*sfactor);
   public int s501=(int)Math.ceil(501.*sfactor);
   public int s502=(int)Math.ceil(502.*sfactor);
   public int s503=(int)Math.ceil(503.*sfactor);
   public int s504=(int)Math.ceil(504.*sfactor);
   public int s505=(int)Math.ceil(505.*sfactor);
   public int s506=(int)Math.ceil(506.*sfactor);
   public int s507=(int)Math.ceil(507.*sfactor);
   public int s508=(int)Math.ceil(508.*sfactor);
   public int s509=(int)Math.ceil(509.*sfactor);
   public int s510=(int)Math.ceil(510.*sfactor);
   public int s511=(int)Math.ceil(511.*sfactor);
   public int s512=(int)Math.ceil(512.*sfactor);
   public int s513=(int)Math.ceil(513.*sfactor);
   public int s514=(int)Math.ceil(514.*sfactor);
   public int s515=(int)Math.ceil(515.*sfactor);
   public int s516=(int)Math.ceil(516.*sfactor);
   public int s517=(int)Math.ceil(517.*sfactor);
   public int s518=(int)Math.ceil(518.*sfactor);
   public int s519=(int)Math.ceil(519.*sfactor);
   public int s520=(int)Math.ceil(520.*sfactor);
   public int s521=(int)Math.ceil(521.*sfactor);
   public int s522=(int)Math.ceil(522.*sfactor);
   public int s523=(int)Math.ceil(523.*sfactor);
   public int s524=(int)Math.ceil(524.*sfactor);
   public int s525=(int)Math.ceil(525.*sfactor);
   public int s526=(int)Math.ceil(526.*sfactor);
   public int s527=(int)Math.ceil(527.*sfactor);
   public int s528=(int)Math.ceil(528.*sfactor);
   public int s529=(int)Math.ceil(529.*sfactor);
   public int s530=(int)Math.ceil(530.*sfactor);
   public int s531=(int)Math.ceil(531.*sfactor);
   public int s532=(int)Math.ceil(532.*sfactor);
   public int s533=(int)Math.ceil(533.*sfactor);
   public int s534=(int)Math.ceil(534.*sfactor);
   public int s535=(int)Math.ceil(535.*sfactor);
   public int s536=(int)Math.ceil(536.*sfactor);
   public int s537=(int)Math.ceil(537.*sfactor);
   public int s538=(int)Math.ceil(538.*sfactor);
   public int s539=(int)Math.ceil(539.*sfactor);
   public int s540=(int)Math.ceil(540.*sfactor);
   public int s541=(int)Math.ceil(541.*sfactor);
   public int s542=(int)Math.ceil(542.*sfactor);
   public int s543=(int)Math.ceil(543.*sfactor);
   public int s544=(int)Math.ceil(544.*sfactor);
   public int s545=(int)Math.ceil(545.*sfactor);
   public int s546=(int)Math.ceil(546.*sfactor);
   public int s547=(int)Math.ceil(547.*sfactor);
   public int s548=(int)Math.ceil(548.*sfactor);
   public int s549=(int)Math.ceil(549.*sfactor);
   public int s550=(int)Math.ceil(550.*sfactor);
   public int s551=(int)Math.ceil(551.*sfactor);
   public int s552=(int)Math.ceil(552.*sfactor);
   public int s553=(int)Math.ceil(553.*sfactor);
   public int s554=(int)Math.ceil(554.*sfactor);
   public int s555=(int)Math.ceil(555.*sfactor);
   public int s556=(int)Math.ceil(556.*sfactor);
   public int s557=(int)Math.ceil(557.*sfactor);
   public int s558=(int)Math.ceil(558.*sfactor);
   public int s559=(int)Math.ceil(559.*sfactor);
   public int s560=(int)Math.ceil(560.*sfactor);
   public int s561=(int)Math.ceil(561.*sfactor);
   public int s562=(int)Math.ceil(562.*sfactor);
   public int s563=(int)Math.ceil(563.*sfactor);
   public int s564=(int)Math.ceil(564.*sfactor);
   public int s565=(int)Math.ceil(565.*sfactor);
   public int s566=(int)Math.ceil(566.*sfactor);
   public int s567=(int)Math.ceil(567.*sfactor);
   public int s568=(int)Math.ceil(568.*sfactor);
   public int s569=(int)Math.ceil(569.*sfactor);
   public int s570=(int)Math.ceil(570.*sfactor);
   public int s571=(int)Math.ceil(571.*sfactor);
   public int s572=(int)Math.ceil(572.*sfactor);
   public int s573=(int)Math.ceil(573.*sfactor);
   public int s574=(int)Math.ceil(574.*sfactor);
   public int s575=(int)Math.ceil(575.*sfactor);
   public int s576=(int)Math.ceil(576.*sfactor);
   public int s577=(int)Math.ceil(577.*sfactor);
   public int s578=(int)Math.ceil(578.*sfactor);
   public int s579=(int)Math.ceil(579.*sfactor);
   public int s580=(int)Math.ceil(580.*sfactor);
   public int s581=(int)Math.ceil(581.*sfactor);
   public int s582=(int)Math.ceil(582.*sfactor);
   public int s583=(int)Math.ceil(583.*sfactor);
   public int s584=(int)Math.ceil(584.*sfactor);
   public int s585=(int)Math.ceil(585.*sfactor);
   public int s586=(int)Math.ceil(586.*sfactor);
   public int s587=(int)Math.ceil(587.*sfactor);
   public int s588=(int)Math.ceil(588.*sfactor);
   public int s589=(int)Math.ceil(589.*sfactor);
   public int s590=(int)Math.ceil(590.*sfactor);
   public int s591=(int)Math.ceil(591.*sfactor);
   public int s592=(int)Math.ceil(592.*sfactor);
   public int s593=(int)Math.ceil(593.*sfactor);
   public int s594=(int)Math.ceil(594.*sfactor);
   public int s595=(int)Math.ceil(595.*sfactor);
   public int s596=(int)Math.ceil(596.*sfactor);
   public int s597=(int)Math.ceil(597.*sfactor);
   public int s598=(int)Math.ceil(598.*sfactor);
   public int s599=(int)Math.ceil(599.*sfactor);
   public int s600=(int)Math.ceil(600.*sfactor);
   public int s601=(int)Math.ceil(601.*sfactor);
   public int s602=(int)Math.ceil(602.*sfactor);
   public int s603=(int)Math.ceil(603.*sfactor);
   public int s604=(int)Math.ceil(604.*sfactor);
   public int s605=(int)Math.ceil(605.*sfactor);
   public int s606=(int)Math.ceil(606.*sfactor);
   public int s607=(int)Math.ceil(607.*sfactor);
   public int s608=(int)Math.ceil(608.*sfactor);
   public int s609=(int)Math.ceil(609.*sfactor);
   public int s610=(int)Math.ceil(610.*sfactor);
   public int s611=(int)Math.ceil(611.*sfactor);
   public int s612=(int)Math.ceil(612.*sfactor);
   public int s613=(int)Math.ceil(613.*sfactor);
   public int s614=(int)Math.ceil(614.*sfactor);
   public int s615=(int)Math.ceil(615.*sfactor);
   public int s616=(int)Math.ceil(616.*sfactor);
   public int s617=(int)Math.ceil(617.*sfactor);
   public int s618=(int)Math.ceil(618.*sfactor);
   public int s619=(int)Math.ceil(619.*sfactor);
   public int s620=(int)Math.ceil(620.*sfactor);
   public int s621=(int)Math.ceil(621.*sfactor);
   public int s622=(int)Math.ceil(622.*sfactor);
   public int s623=(int)Math.ceil(623.*sfactor);
   public int s624=(int)Math.ceil(624.*sfactor);
   public int s625=(int)Math.ceil(625.*sfactor);
   public int s626=(int)Math.ceil(626.*sfactor);
   public int s627=(int)Math.ceil(627.*sfactor);
   public int s628=(int)Math.ceil(628.*sfactor);
   public int s629=(int)Math.ceil(629.*sfactor);
   public int s630=(int)Math.ceil(630.*sfactor);
   public int s631=(int)Math.ceil(631.*sfactor);
   public int s632=(int)Math.ceil(632.*sfactor);
   public int s633=(int)Math.ceil(633.*sfactor);
   public int s634=(int)Math.ceil(634.*sfactor);
   public int s635=(int)Math.ceil(635.*sfactor);
   public int s636=(int)Math.ceil(636.*sfactor);
   public int s637=(int)Math.ceil(637.*sfactor);
   public int s638=(int)Math.ceil(638.*sfactor);
   public int s639=(int)Math.ceil(639.*sfactor);
   public int s640=(int)Math.ceil(640.*sfactor);
   public int s641=(int)Math.ceil(641.*sfactor);
   public int s642=(int)Math.ceil(642.*sfactor);
   public int s643=(int)Math.ceil(643.*sfactor);
   public int s644=(int)Math.ceil(644.*sfactor);
   public int s645=(int)Math.ceil(645.*sfactor);
   public int s646=(int)Math.ceil(646.*sfactor);
   public int s647=(int)Math.ceil(647.*sfactor);
   public int s648=(int)Math.ceil(648.*sfactor);
   public int s649=(int)Math.ceil(649.*sfactor);
   public int s650=(int)Math.ceil(650.*sfactor);
   public int s651=(int)Math.ceil(651.*sfactor);
   public int s652=(int)Math.ceil(652.*sfactor);
   public int s653=(int)Math.ceil(653.*sfactor);
   public int s654=(int)Math.ceil(654.*sfactor);
   public int s655=(int)Math.ceil(655.*sfactor);
   public int s656=(int)Math.ceil(656.*sfactor);
   public int s657=(int)Math.ceil(657.*sfactor);
   public int s658=(int)Math.ceil(658.*sfactor);
   public int s659=(int)Math.ceil(659.*sfactor);
   public int s660=(int)Math.ceil(660.*sfactor);
   public int s661=(int)Math.ceil(661.*sfactor);
   public int s662=(int)Math.ceil(662.*sfactor);
   public int s663=(int)Math.ceil(663.*sfactor);
   public int s664=(int)Math.ceil(664.*sfactor);
   public int s665=(int)Math.ceil(665.*sfactor);
   public int s666=(int)Math.ceil(666.*sfactor);
   public int s667=(int)Math.ceil(667.*sfactor);
   public int s668=(int)Math.ceil(668.*sfactor);
   public int s669=(int)Math.ceil(669.*sfactor);
   public int s670=(int)Math.ceil(670.*sfactor);
   public int s671=(int)Math.ceil(671.*sfactor);
   public int s672=(int)Math.ceil(672.*sfactor);
   public int s673=(int)Math.ceil(673.*sfactor);
   public int s674=(int)Math.ceil(674.*sfactor);
   public int s675=(int)Math.ceil(675.*sfactor);
   public int s676=(int)Math.ceil(676.*sfactor);
   public int s677=(int)Math.ceil(677.*sfactor);
   public int s678=(int)Math.ceil(678.*sfactor);
   public int s679=(int)Math.ceil(679.*sfactor);
   public int s680=(int)Math.ceil(680.*sfactor);
   public int s681=(int)Math.ceil(681.*sfactor);
   public int s682=(int)Math.ceil(682.*sfactor);
   public int s683=(int)Math.ceil(683.*sfactor);
   public int s684=(int)Math.ceil(684.*sfactor);
   public int s685=(int)Math.ceil(685.*sfactor);
   public int s686=(int)Math.ceil(686.*sfactor);
   public int s687=(int)Math.ceil(687.*sfactor);
   public int s688=(int)Math.ceil(688.*sfactor);
   public int s689=(int)Math.ceil(689.*sfactor);
   public int s690=(int)Math.ceil(690.*sfactor);
   public int s691=(int)Math.ceil(691.*sfactor);
   public int s692=(int)Math.ceil(692.*sfactor);
   public int s693=(int)Math.ceil(693.*sfactor);
   public int s694=(int)Math.ceil(694.*sfactor);
   public int s695=(int)Math.ceil(695.*sfactor);
   public int s696=(int)Math.ceil(696.*sfactor);
   public int s697=(int)Math.ceil(697.*sfactor);
   public int s698=(int)Math.ceil(698.*sfactor);
   public int s699=(int)Math.ceil(699.*sfactor);
   public int s700=(int)Math.ceil(700.*sfactor);
   public int s701=(int)Math.ceil(701.*sfactor);
   public int s702=(int)Math.ceil(702.*sfactor);
   public int s703=(int)Math.ceil(703.*sfactor);
   public int s704=(int)Math.ceil(704.*sfactor);
   public int s705=(int)Math.ceil(705.*sfactor);
   public int s706=(int)Math.ceil(706.*sfactor);
   public int s707=(int)Math.ceil(707.*sfactor);
   public int s708=(int)Math.ceil(708.*sfactor);
   public int s709=(int)Math.ceil(709.*sfactor);
   public int s710=(int)Math.ceil(710.*sfactor);
   public int s711=(int)Math.ceil(711.*sfactor);
   public int s712=(int)Math.ceil(712.*sfactor);
   public int s713=(int)Math.ceil(713.*sfactor);
   public int s714=(int)Math.ceil(714.*sfactor);
   public int s715=(int)Math.ceil(715.*sfactor);
   public int s716=(int)Math.ceil(716.*sfactor);
   public int s717=(int)Math.ceil(717.*sfactor);
   public int s718=(int)Math.ceil(718.*sfactor);
   public int s719=(int)Math.ceil(719.*sfactor);
   public int s720=(int)Math.ceil(720.*sfactor);
   public int s721=(int)Math.ceil(721.*sfactor);
   public int s722=(int)Math.ceil(722.*sfactor);
   public int s723=(int)Math.ceil(723.*sfactor);
   public int s724=(int)Math.ceil(724.*sfactor);
   public int s725=(int)Math.ceil(725.*sfactor);
   public int s726=(int)Math.ceil(726.*sfactor);
   public int s727=(int)Math.ceil(727.*sfactor);
   public int s728=(int)Math.ceil(728.*sfactor);
   public int s729=(int)Math.ceil(729.*sfactor);
   public int s730=(int)Math.ceil(730.*sfactor);
   public int s731=(int)Math.ceil(731.*sfactor);
   public int s732=(int)Math.ceil(732.*sfactor);
   public int s733=(int)Math.ceil(733.*sfactor);
   public int s734=(int)Math.ceil(734.*sfactor);
   public int s735=(int)Math.ceil(735.*sfactor);
   public int s736=(int)Math.ceil(736.*sfactor);
   public int s737=(int)Math.ceil(737.*sfactor);
   public int s738=(int)Math.ceil(738.*sfactor);
   public int s739=(int)Math.ceil(739.*sfactor);
   public int s740=(int)Math.ceil(740.*sfactor);
   public int s741=(int)Math.ceil(741.*sfactor);
   public int s742=(int)Math.ceil(742.*sfactor);
   public int s743=(int)Math.ceil(743.*sfactor);
   public int s744=(int)Math.ceil(744.*sfactor);
   public int s745=(int)Math.ceil(745.*sfactor);
   public int s746=(int)Math.ceil(746.*sfactor);
   public int s747=(int)Math.ceil(747.*sfactor);
   public int s748=(int)Math.ceil(748.*sfactor);
   public int s749=(int)Math.ceil(749.*sfactor);
   public int s750=(int)Math.ceil(750.*sfactor);
   public int s751=(int)Math.ceil(751.*sfactor);
   public int s752=(int)Math.ceil(752.*sfactor);
   public int s753=(int)Math.ceil(753.*sfactor);
   public int s754=(int)Math.ceil(754.*sfactor);
   public int s755=(int)Math.ceil(755.*sfactor);
   public int s756=(int)Math.ceil(756.*sfactor);
   public int s757=(int)Math.ceil(757.*sfactor);
   public int s758=(int)Math.ceil(758.*sfactor);
   public int s759=(int)Math.ceil(759.*sfactor);
   public int s760=(int)Math.ceil(760.*sfactor);
   public int s761=(int)Math.ceil(761.*sfactor);
   public int s762=(int)Math.ceil(762.*sfactor);
   public int s763=(int)Math.ceil(763.*sfactor);
   public int s764=(int)Math.ceil(764.*sfactor);
   public int s765=(int)Math.ceil(765.*sfactor);
   public int s766=(int)Math.ceil(766.*sfactor);
   public int s767=(int)Math.ceil(767.*sfactor);
   public int s768=(int)Math.ceil(768.*sfactor);
   public int s769=(int)Math.ceil(769.*sfactor);
   public int s770=(int)Math.ceil(770.*sfactor);
   public int s771=(int)Math.ceil(771.*sfactor);
   public int s772=(int)Math.ceil(772.*sfactor);
   public int s773=(int)Math.ceil(773.*sfactor);
   public int s774=(int)Math.ceil(774.*sfactor);
   public int s775=(int)Math.ceil(775.*sfactor);
   public int s776=(int)Math.ceil(776.*sfactor);
   public int s777=(int)Math.ceil(777.*sfactor);
   public int s778=(int)Math.ceil(778.*sfactor);
   public int s779=(int)Math.ceil(779.*sfactor);
   public int s780=(int)Math.ceil(780.*sfactor);
   public int s781=(int)Math.ceil(781.*sfactor);
   public int s782=(int)Math.ceil(782.*sfactor);
   public int s783=(int)Math.ceil(783.*sfactor);
   public int s784=(int)Math.ceil(784.*sfactor);
   public int s785=(int)Math.ceil(785.*sfactor);
   public int s786=(int)Math.ceil(786.*sfactor);
   public int s787=(int)Math.ceil(787.*sfactor);
   public int s788=(int)Math.ceil(788.*sfactor);
   public int s789=(int)Math.ceil(789.*sfactor);
   public int s790=(int)Math.ceil(790.*sfactor);
   public int s791=(int)Math.ceil(791.*sfactor);
   public int s792=(int)Math.ceil(792.*sfactor);
   public int s793=(int)Math.ceil(793.*sfactor);
   public int s794=(int)Math.ceil(794.*sfactor);
   public int s795=(int)Math.ceil(795.*sfactor);
   public int s796=(int)Math.ceil(796.*sfactor);
   public int s797=(int)Math.ceil(797.*sfactor);
   public int s798=(int)Math.ceil(798.*sfactor);
   public int s799=(int)Math.ceil(799.*sfactor);
   public int s800=(int)Math.ceil(800.*sfactor);
   public int s801=(int)Math.ceil(801.*sfactor);
   public int s802=(int)Math.ceil(802.*sfactor);
   public int s803=(int)Math.ceil(803.*sfactor);
   public int s804=(int)Math.ceil(804.*sfactor);
   public int s805=(int)Math.ceil(805.*sfactor);
   public int s806=(int)Math.ceil(806.*sfactor);
   public int s807=(int)Math.ceil(807.*sfactor);
   public int s808=(int)Math.ceil(808.*sfactor);
   public int s809=(int)Math.ceil(809.*sfactor);
   public int s810=(int)Math.ceil(810.*sfactor);
   public int s811=(int)Math.ceil(811.*sfactor);
   public int s812=(int)Math.ceil(812.*sfactor);
   public int s813=(int)Math.ceil(813.*sfactor);
   public int s814=(int)Math.ceil(814.*sfactor);
   public int s815=(int)Math.ceil(815.*sfactor);
   public int s816=(int)Math.ceil(816.*sfactor);
   public int s817=(int)Math.ceil(817.*sfactor);
   public int s818=(int)Math.ceil(818.*sfactor);
   public int s819=(int)Math.ceil(819.*sfactor);
   public int s820=(int)Math.ceil(820.*sfactor);
   public int s821=(int)Math.ceil(821.*sfactor);
   public int s822=(int)Math.ceil(822.*sfactor);
   public int s823=(int)Math.ceil(823.*sfactor);
   public int s824=(int)Math.ceil(824.*sfactor);
   public int s825=(int)Math.ceil(825.*sfactor);
   public int s826=(int)Math.ceil(826.*sfactor);
   public int s827=(int)Math.ceil(827.*sfactor);
   public int s828=(int)Math.ceil(828.*sfactor);
   public int s829=(int)Math.ceil(829.*sfactor);
   public int s830=(int)Math.ceil(830.*sfactor);
   public int s831=(int)Math.ceil(831.*sfactor);
   public int s832=(int)Math.ceil(832.*sfactor);
   public int s833=(int)Math.ceil(833.*sfactor);
   public int s834=(int)Math.ceil(834.*sfactor);
   public int s835=(int)Math.ceil(835.*sfactor);
   public int s836=(int)Math.ceil(836.*sfactor);
   public int s837=(int)Math.ceil(837.*sfactor);
   public int s838=(int)Math.ceil(838.*sfactor);
   public int s839=(int)Math.ceil(839.*sfactor);
   public int s840=(int)Math.ceil(840.*sfactor);
   public int s841=(int)Math.ceil(841.*sfactor);
   public int s842=(int)Math.ceil(842.*sfactor);
   public int s843=(int)Math.ceil(843.*sfactor);
   public int s844=(int)Math.ceil(844.*sfactor);
   public int s845=(int)Math.ceil(845.*sfactor);
   public int s846=(int)Math.ceil(846.*sfactor);
   public int s847=(int)Math.ceil(847.*sfactor);
   public int s848=(int)Math.ceil(848.*sfactor);
   public int s849=(int)Math.ceil(849.*sfactor);
   public int s850=(int)Math.ceil(850.*sfactor);
   public int s851=(int)Math.ceil(851.*sfactor);
   public int s852=(int)Math.ceil(852.*sfactor);
   public int s853=(int)Math.ceil(853.*sfactor);
   public int s854=(int)Math.ceil(854.*sfactor);
   public int s855=(int)Math.ceil(855.*sfactor);
   public int s856=(int)Math.ceil(856.*sfactor);
   public int s857=(int)Math.ceil(857.*sfactor);
   public int s858=(int)Math.ceil(858.*sfactor);
   public int s859=(int)Math.ceil(859.*sfactor);
   public int s860=(int)Math.ceil(860.*sfactor);
   public int s861=(int)Math.ceil(861.*sfactor);
   public int s862=(int)Math.ceil(862.*sfactor);
   public int s863=(int)Math.ceil(863.*sfactor);
   public int s864=(int)Math.ceil(864.*sfactor);
   public int s865=(int)Math.ceil(865.*sfactor);
   public int s866=(int)Math.ceil(866.*sfactor);
   public int s867=(int)Math.ceil(867.*sfactor);
   public int s868=(int)Math.ceil(868.*sfactor);
   public int s869=(int)Math.ceil(869.*sfactor);
   public int s870=(int)Math.ceil(870.*sfactor);
   public int s871=(int)Math.ceil(871.*sfactor);
   public int s872=(int)Math.ceil(872.*sfactor);
   public int s873=(int)Math.ceil(873.*sfactor);
   public int s874=(int)Math.ceil(874.*sfactor);
   public int s875=(int)Math.ceil(875.*sfactor);
   public int s876=(int)Math.ceil(876.*sfactor);
   public int s877=(int)Math.ceil(877.*sfactor);
   public int s878=(int)Math.ceil(878.*sfactor);
   public int s879=(int)Math.ceil(879.*sfactor);
   public int s880=(int)Math.ceil(880.*sfactor);
   public int s881=(int)Math.ceil(881.*sfactor);
   public int s882=(int)Math.ceil(882.*sfactor);
   public int s883=(int)Math.ceil(883.*sfactor);
   public int s884=(int)Math.ceil(884.*sfactor);
   public int s885=(int)Math.ceil(885.*sfactor);
   public int s886=(int)Math.ceil(886.*sfactor);
   public int s887=(int)Math.ceil(887.*sfactor);
   public int s888=(int)Math.ceil(888.*sfactor);
   public int s889=(int)Math.ceil(889.*sfactor);
   public int s890=(int)Math.ceil(890.*sfactor);
   public int s891=(int)Math.ceil(891.*sfactor);
   public int s892=(int)Math.ceil(892.*sfactor);
   public int s893=(int)Math.ceil(893.*sfactor);
   public int s894=(int)Math.ceil(894.*sfactor);
   public int s895=(int)Math.ceil(895.*sfactor);
   public int s896=(int)Math.ceil(896.*sfactor);
   public int s897=(int)Math.ceil(897.*sfactor);
   public int s898=(int)Math.ceil(898.*sfactor);
   public int s899=(int)Math.ceil(899.*sfactor);
   public int s900=(int)Math.ceil(900.*sfactor);
   public int s901=(int)Math.ceil(901.*sfactor);
   public int s902=(int)Math.ceil(902.*sfactor);
   public int s903=(int)Math.ceil(903.*sfactor);
   public int s904=(int)Math.ceil(904.*sfactor);
   public int s905=(int)Math.ceil(905.*sfactor);
   public int s906=(int)Math.ceil(906.*sfactor);
   public int s907=(int)Math.ceil(907.*sfactor);
   public int s908=(int)Math.ceil(908.*sfactor);
   public int s909=(int)Math.ceil(909.*sfactor);
   public int s910=(int)Math.ceil(910.*sfactor);
   public int s911=(int)Math.ceil(911.*sfactor);
   public int s912=(int)Math.ceil(912.*sfactor);
   public int s913=(int)Math.ceil(913.*sfactor);
   public int s914=(int)Math.ceil(914.*sfactor);
   public int s915=(int)Math.ceil(915.*sfactor);
   public int s916=(int)Math.ceil(916.*sfactor);
   public int s917=(int)Math.ceil(917.*sfactor);
   public int s918=(int)Math.ceil(918.*sfactor);
   public int s919=(int)Math.ceil(919.*sfactor);
   public int s920=(int)Math.ceil(920.*sfactor);
   public int s921=(int)Math.ceil(921.*sfactor);
   public int s922=(int)Math.ceil(922.*sfactor);
   public int s923=(int)Math.ceil(923.*sfactor);
   public int s924=(int)Math.ceil(924.*sfactor);
   public int s925=(int)Math.ceil(925.*sfactor);
   public int s926=(int)Math.ceil(926.*sfactor);
   public int s927=(int)Math.ceil(927.*sfactor);
   public int s928=(int)Math.ceil(928.*sfactor);
   public int s929=(int)Math.ceil(929.*sfactor);
   public int s930=(int)Math.ceil(930.*sfactor);
   public int s931=(int)Math.ceil(931.*sfactor);
   public int s932=(int)Math.ceil(932.*sfactor);
   public int s933=(int)Math.ceil(933.*sfactor);
   public int s934=(int)Math.ceil(934.*sfactor);
   public int s935=(int)Math.ceil(935.*sfactor);
   public int s936=(int)Math.ceil(936.*sfactor);
   public int s937=(int)Math.ceil(937.*sfactor);
   public int s938=(int)Math.ceil(938.*sfactor);
   public int s939=(int)Math.ceil(939.*sfactor);
   public int s940=(int)Math.ceil(940.*sfactor);
   public int s941=(int)Math.ceil(941.*sfactor);
   public int s942=(int)Math.ceil(942.*sfactor);
   public int s943=(int)Math.ceil(943.*sfactor);
   public int s944=(int)Math.ceil(944.*sfactor);
   public int s945=(int)Math.ceil(945.*sfactor);
   public int s946=(int)Math.ceil(946.*sfactor);
   public int s947=(int)Math.ceil(947.*sfactor);
   public int s948=(int)Math.ceil(948.*sfactor);
   public int s949=(int)Math.ceil(949.*sfactor);
   public int s950=(int)Math.ceil(950.*sfactor);
   public int s951=(int)Math.ceil(951.*sfactor);
   public int s952=(int)Math.ceil(952.*sfactor);
   public int s953=(int)Math.ceil(953.*sfactor);
   public int s954=(int)Math.ceil(954.*sfactor);
   public int s955=(int)Math.ceil(955.*sfactor);
   public int s956=(int)Math.ceil(956.*sfactor);
   public int s957=(int)Math.ceil(957.*sfactor);
   public int s958=(int)Math.ceil(958.*sfactor);
   public int s959=(int)Math.ceil(959.*sfactor);
   public int s960=(int)Math.ceil(960.*sfactor);
   public int s961=(int)Math.ceil(961.*sfactor);
   public int s962=(int)Math.ceil(962.*sfactor);
   public int s963=(int)Math.ceil(963.*sfactor);
   public int s964=(int)Math.ceil(964.*sfactor);
   public int s965=(int)Math.ceil(965.*sfactor);
   public int s966=(int)Math.ceil(966.*sfactor);
   public int s967=(int)Math.ceil(967.*sfactor);
   public int s968=(int)Math.ceil(968.*sfactor);
   public int s969=(int)Math.ceil(969.*sfactor);
   public int s970=(int)Math.ceil(970.*sfactor);
   public int s971=(int)Math.ceil(971.*sfactor);
   public int s972=(int)Math.ceil(972.*sfactor);
   public int s973=(int)Math.ceil(973.*sfactor);
   public int s974=(int)Math.ceil(974.*sfactor);
   public int s975=(int)Math.ceil(975.*sfactor);
   public int s976=(int)Math.ceil(976.*sfactor);
   public int s977=(int)Math.ceil(977.*sfactor);
   public int s978=(int)Math.ceil(978.*sfactor);
   public int s979=(int)Math.ceil(979.*sfactor);
   public int s980=(int)Math.ceil(980.*sfactor);
   public int s981=(int)Math.ceil(981.*sfactor);
   public int s982=(int)Math.ceil(982.*sfactor);
   public int s983=(int)Math.ceil(983.*sfactor);
   public int s984=(int)Math.ceil(984.*sfactor);
   public int s985=(int)Math.ceil(985.*sfactor);
   public int s986=(int)Math.ceil(986.*sfactor);
   public int s987=(int)Math.ceil(987.*sfactor);
   public int s988=(int)Math.ceil(988.*sfactor);
   public int s989=(int)Math.ceil(989.*sfactor);
   public int s990=(int)Math.ceil(990.*sfactor);
   public int s991=(int)Math.ceil(991.*sfactor);
   public int s992=(int)Math.ceil(992.*sfactor);
   public int s993=(int)Math.ceil(993.*sfactor);
   public int s994=(int)Math.ceil(994.*sfactor);
   public int s995=(int)Math.ceil(995.*sfactor);
   public int s996=(int)Math.ceil(996.*sfactor);
   public int s997=(int)Math.ceil(997.*sfactor);
   public int s998=(int)Math.ceil(998.*sfactor);
   public int s999=(int)Math.ceil(999.*sfactor);
   public int s1000=(int)Math.ceil(1000.*sfactor);
   /**
    * Three sizes outside the 1..1000 run follow the same ceil rule; with 1.5, s1231 = ceil(1846.5)
    * = 1847.
    */
   public int s1231=(int)Math.ceil(1231.*sfactor);
   public int s1237=(int)Math.ceil(1237.*sfactor);
   /**
    * 100000 design pixels scaled. At 1.5 that is 150000, well inside int range, so the cast cannot
    * overflow for ordinary scale factors.
    */
   public int s100000=(int)Math.ceil(100000.*sfactor);
   /**
    * Font sizes round down, unlike the sN sizes, so text never grows past its scaled size. With
    * 1.5, font9 = floor(13.5) = 13 while s9 = 14.
    */
   public int font8=(int)Math.floor(8.*sfactor);
   public int font9=(int)Math.floor(9.*sfactor);
   public int font10=(int)Math.floor(10.*sfactor);
   public int font11=(int)Math.floor(11.*sfactor);
   public int font12=(int)Math.floor(12.*sfactor);
   public int font13=(int)Math.floor(13.*sfactor);
   public int font14=(int)Math.floor(14.*sfactor);
   public int font15=(int)Math.floor(15.*sfactor);
   public int font16=(int)Math.floor(16.*sfactor);
   public int font17=(int)Math.floor(17.*sfactor);
   public int font18=(int)Math.floor(18.*sfactor);
   public int font19=(int)Math.floor(19.*sfactor);
   public int font20=(int)Math.floor(20.*sfactor);
   public int font21=(int)Math.floor(21.*sfactor);
   public int font22=(int)Math.floor(22.*sfactor);
   public int font23=(int)Math.floor(23.*sfactor);
   public int font24=(int)Math.floor(24.*sfactor);
   public int font25=(int)Math.floor(25.*sfactor);
   public int font26=(int)Math.floor(26.*sfactor);
   public int font27=(int)Math.floor(27.*sfactor);
   public int font28=(int)Math.floor(28.*sfactor);
   public int font29=(int)Math.floor(29.*sfactor);
   public int font30=(int)Math.floor(30.*sfactor);
   public int font31=(int)Math.floor(31.*sfactor);
   public int font32=(int)Math.floor(32.*sfactor);
   public int font33=(int)Math.floor(33.*sfactor);
   public int font34=(int)Math.floor(34.*sfactor);
   public int font35=(int)Math.floor(35.*sfactor);
   public int font36=(int)Math.floor(36.*sfactor);
   public int font37=(int)Math.floor(37.*sfactor);
   public int font38=(int)Math.floor(38.*sfactor);
   public int font39=(int)Math.floor(39.*sfactor);
   /**
    * The font sizes stop at 40; a larger font needs a new field, or an inline
    * (int)Math.floor(N*sfactor), written the same way.
    */
   public int font40=(int)Math.floor(40.*sfactor);
//------------------------------------------------------------------------------
   public static void main(String args[]){
      // Entry point. The constructor builds and computes everything before the frame is sized and
      // shown, so the first paint already has plots with data.
      ParabolicReflector app = new ParabolicReflector();
      int i1;
      String str;
      int Wdx;
      int Wdy=0;
      // The OS name is lowercased before the prefix tests, so "Windows 10" and "windows" both
      // start with "windows".
      str=System.getProperty("os.name").toLowerCase();
      i1=str.startsWith("mac os x") ? 1 : 0;
      i1=str.startsWith("windows") ? 1 : 0;
      if (i1!=0){Wdx=8;Wdy=31;}
      else {Wdx=8;Wdy=31;}
      // Frame size is the scaled design plus margins plus a fixed allowance for the window border,
      // with Wdx 8 and Wdy 31. With sfactorm 1.5: width ceil(1.5*(930+30+4)) + 8 = 1446 + 8 =
      // 1454, and height ceil(1.5*(570+30+4)) + 31 = 906 + 31 = 937.
      app.setSize((int)Math.ceil(sfactorm*(base_width+xmove_main+4.))+Wdx,(int)Math.ceil(sfactorm*(base_height+ymove_main+4.))+Wdy);
      // Showing the frame triggers the first layout and paint, after the constructor has already
      // filled state and set up the plots.
      app.setVisible(true);
      app.setLayout(null);
   }
   /**
    * Builds, positions and wires all components, then seeds the model and draws the starting
    * plots. The order matters: panels must exist before listeners are attached, and state must be
    * computed before any plot is handed its arrays.
    */
   public ParabolicReflector(){
      // With no layout manager, the setBounds calls below decide every position. A Frame's default
      // BorderLayout would ignore them and stretch the children.
      setLayout(null);
      int i1;
      String str;
      int Wdx;
      int Wdy=0;
      // Same OS test and border allowance as main, so the children's origin lines up inside the
      // border that main's size allows for.
      str=System.getProperty("os.name").toLowerCase();
      i1=str.startsWith("mac os x") ? 1 : 0;
      i1=str.startsWith("windows") ? 1 : 0;
      if (i1!=0){Wdx=8;Wdy=31;}
      else {Wdx=8;Wdy=31;}
      // Origin of the whole layout: the border allowance plus half the scaled margin, truncated.
      // With sfactorm 1.5, xx = 8 + (int)22.5 = 30 and yy = 31 + 22 = 53.
      int xx=Wdx+(int)(0.5*sfactorm*xmove_main);
      int yy=Wdy+(int)(0.5*sfactorm*ymove_main);
// Instantiate
      state = new NewGuide_State();
      // The state must exist before this line, because this and every following panel or canvas
      // takes it in its constructor.
      titlepanel=new TitlePanel("Module 9.4","Large Parabolic Reflector ( d ≥ λ )",state);
      // The -1 makes the title panel start one pixel left of the content column at xx+s12, whose
      // borders begin one and two pixels further out.
      titlepanel.setBounds(xx+s11-1,yy+s10,s300,s41); 
      instructions=new Instructions(state);
      // Spans the whole lower row from y = yy+s261, one pixel above inputpanel, rwconp and rwccg.
      // While visible it covers all three, which is why the add order below puts it on top.
      instructions.setBounds(xx+s11,yy+s200+s61,s900+s9,s200+s98);
      instrFrame=new Panel();
      instrFrame.setBackground(Color.black);
      // Border panel one pixel wider on every side than instructions: same origin minus one, same
      // size plus two.
      instrFrame.setBounds(xx+s11-1,yy+s200+s61-1,s900+s9+2,s200+s98+2);
      rwc=new NewGuideCanvas(state);
      // Top middle slot. Its x, xx+s317, is the start of the middle column, which rwconp and
      // outputpanel also use.
      rwc.setBounds(xx+s300+s17,yy+s12,s200+s96,s200+s41);
      rwc.setVisible(true);
      // Takes no state in its constructor; its values come only from the setter calls in the
      // refresh code.
      rwc2=new NewGuideCanvas2();
      Panel pf1=new Panel();
      pf1.setBackground(Color.white);
      // Each visible canvas gets two border panels: a white one 1 pixel out and a black one 2
      // pixels out. Placed behind the canvas, they show as a black line and then a white line
      // around it. With 1.5, rwc starts at x 506, pf1 at 505 and pf2 at 504.
      pf1.setBounds(xx+s300+s17-1,yy+s12-1,s200+s96+2,s200+s41+2);
      Panel pf2=new Panel();
      pf2.setBackground(Color.black);
      pf2.setBounds(xx+s300+s17-2,yy+s12-2,s200+s96+4,s200+s41+4);
      inputpanel=new NewGuideInputPanel(state);
      // Lower left slot; the three range panels below reuse exactly these bounds, so they replace
      // inputpanel in place.
      inputpanel.setBounds(xx+s12,yy+s200+s62,s200+s96,s200+s96);
      inputpanel.setVisible(true);
      Panel pf3=new Panel();
      pf3.setBackground(Color.white);
      pf3.setBounds(xx+s12-1,yy+s200+s62-1,s200+s96+2,s200+s96+2);
      Panel pf4=new Panel();
      pf4.setBackground(Color.black);
      pf4.setBounds(xx+s12-2,yy+s200+s62-2,s200+s96+4,s200+s96+4);
      outputpanel=new NewGuideOutputPanel(state);
      // Sits below rwconp. The height s251-1 and the matching +1 and +3 on its borders keep the
      // bottom edge one pixel higher than the plain pattern would.
      outputpanel.setBounds(xx+s300+s17,yy+s300+s7,s200+s96,s200+s51-1);
      outputpanel.setVisible(true);
      Panel pf5=new Panel();
      pf5.setBackground(Color.white);
      pf5.setBounds(xx+s300+s17-1,yy+s300+s7-1,s200+s96+2,s200+s51+1);
      Panel pf6=new Panel();
      pf6.setBackground(Color.black);
      pf6.setBounds(xx+s300+s17-2,yy+s300+s7-2,s200+s96+4,s200+s51+3);
      // The range editors start hidden; inputpanel's b1, b2 and b3 buttons show them one at a
      // time.
      frequency_panel=new SetRangePanel("Frequency","  [ Hz ]",state);
      frequency_panel.setBounds(xx+s12,yy+s200+s62,s200+s96,s200+s96);
      frequency_panel.setVisible(false);
      // Limits are seeded from state so the editor opens showing the current range; confirming it
      // writes the edited limits back into state.
      frequency_panel.setMinimum(state.frequency_minimum);
      frequency_panel.setMaximum(state.frequency_maximum);
      frequency_panel.setBackg(new Color(236,236,221));
      // Aperture editor. Its unit label is " λ", so the limits are given in wavelengths.
      a_panel=new SetRangePanel("Antenna Aperture d"," λ",state);
      a_panel.setBounds(xx+s12,yy+s200+s62,s200+s96,s200+s96);
      a_panel.setVisible(false); 
      a_panel.setMinimum(state.a_minimum);
      a_panel.setMaximum(state.a_maximum);
      a_panel.setBackg(new Color(236,236,221));
      // Distance editor, with an empty unit label.
      distance_panel=new SetRangePanel("Radial Distance r ","",state);
      distance_panel.setBounds(xx+s12,yy+s200+s62,s200+s96,s200+s96);
      distance_panel.setVisible(false); 
      distance_panel.setMinimum(state.distance_minimum);
      distance_panel.setMaximum(state.distance_maximum);
      distance_panel.setBackg(new Color(236,236,221));
      rwconp=new NewGuideControlPanel(state);
      // Thin strip at the top of the middle column's lower row, s36 tall, holding the control
      // buttons. Clicks on it are decoded by x position in mouseHandler.
      rwconp.setBounds(xx+s300+s17,yy+s200+s62,s200+s96,s36);
      Panel pxx1=new Panel();
      pxx1.setBackground(Color.white);
      pxx1.setBounds(xx+s300+s17-1,yy+s200+s62-1,s200+s96+2,s36+2);
      Panel pxx2=new Panel();
      pxx2.setBackground(Color.black);
      pxx2.setBounds(xx+s300+s17-2,yy+s200+s62-2,s200+s96+4,s36+4);
      rwcca=new NewGuideGraphCanvasDir(state);
      rwcca.setVisible(true);
      // Upper left, below the title panel at yy+s57, with the same width as the other content
      // panels.
      rwcca.setBounds(xx+s12,yy+s57,s200+s96,s196);
      Panel p6=new Panel();
      p6.setBackground(Color.white);
      p6.setBounds(xx+s12-1,yy+s57-1,s200+s96+2,s196+2);
      Panel p7=new Panel();
      p7.setBackground(Color.black);
      p7.setBounds(xx+s12-2,yy+s57-2,s200+s96+4,s196+4);
      rwccf=new NewGuideGraphCanvasF(state);
      rwccf.setVisible(true);
      // Third column, which starts at xx+s622 and holds rwccf above and rwccg below.
      rwccf.setBounds(xx+s600+s22,yy+s12,s200+s96,s200+s41);
      Panel pf7=new Panel();
      pf7.setBackground(Color.white);
      pf7.setBounds(xx+s600+s22-1,yy+s12-1,s200+s96+2,s200+s41+2);
      Panel pf8=new Panel();
      pf8.setBackground(Color.black);
      pf8.setBounds(xx+s600+s22-2,yy+s12-2,s200+s96+4,s200+s41+4);
      rwccg=new NewGuideGraphCanvasG(state);
      rwccg.setVisible(true);
      // Lower right, level with inputpanel and rwconp.
      rwccg.setBounds(xx+s600+s22,yy+s200+s62,s200+s96,s200+s96);
      Panel pg1=new Panel();
      pg1.setBackground(Color.white);
      pg1.setBounds(xx+s600+s22-1,yy+s200+s62-1,s200+s96+2,s200+s96+2);
      Panel pg2=new Panel();
      pg2.setBackground(Color.black);
      pg2.setBounds(xx+s600+s22-2,yy+s200+s62-2,s200+s96+4,s200+s96+4);
      Panel p8=new Panel();
      p8.setBackground(Color.cyan);
      // Cyan backdrop inset 3 pixels inside the black p9, which is the full scaled design size.
      // Together they form the window's background and outer frame. Unlike main's frame size,
      // these use sfactor.
      p8.setBounds(xx+3,yy+3,(int)Math.ceil(sfactor*base_width)-6,(int)Math.ceil(sfactor*base_height)-6);
      Panel p9=new Panel();
      p9.setBackground(Color.black);
      p9.setBounds(xx,yy,(int)Math.ceil(sfactor*base_width),(int)Math.ceil(sfactor*base_height));
// Add components
      add(instructions);
      add(instrFrame);
      add(titlepanel);
      add(rwc);
      add(inputpanel);
      // The range panels share inputpanel's bounds; the stacking among them is irrelevant because
      // at most one of the four is visible.
      add(frequency_panel);
      add(a_panel);
      add(distance_panel);
      add(outputpanel);
      add(rwconp);
      add(rwcca);
      add(rwccf);
      add(rwccg);
      add(pf1);
      add(pf2);
      add(pf5);
      add(pf6);
      add(pg1);
      add(pg2);
      add(pf7);
      add(pf8);
      add(pxx1);
      add(pxx2);
      add(pf3);
      add(pf4);
      add(p6);
      add(p7);
      // Last added means drawn beneath all others, so these two only show through the gaps between
      // panels.
      add(p8);
      add(p9);
      state.LicenseExpired=false;
// Event listeners
      instructions.bupdate.addActionListener(this);
      rwconp.about.addActionListener(this);
      rwconp.c1.addItemListener(this);
      rwconp.c2.addItemListener(this);
      rwconp.DB.addActionListener(this);
      // The listener is on the whole strip rather than a button, so mouseHandler gets coordinates
      // relative to rwconp's top-left corner.
      rwconp.addMouseListener(this);
      inputpanel.b1.addActionListener(this);
      inputpanel.b2.addActionListener(this);
      inputpanel.b3.addActionListener(this);
      // All five sliders report to stateChanged. The angle sliders only repaint there, while
      // slider1 to slider3 trigger a full recompute.
      inputpanel.slider1.addChangeListener(this);
      inputpanel.slider2.addChangeListener(this);
      inputpanel.slider3.addChangeListener(this);
      inputpanel.sliderT.addChangeListener(this);
      inputpanel.sliderT0.addChangeListener(this);
      // Swing calls a slider's listeners last-registered first. The panel is registered again
      // after this frame, so it stores the slider's value in state before stateChanged here
      // redraws from it.
      for (JSlider slider : new JSlider[]{inputpanel.slider1,inputpanel.slider2,inputpanel.slider3,inputpanel.sliderT,inputpanel.sliderT0}){
         slider.removeChangeListener(inputpanel);
         slider.addChangeListener(inputpanel);
      }
      // The update button and the three range editors' confirm buttons all route to
      // actionPerformed, which tells them apart by event source.
      inputpanel.bupdate.addActionListener(this);
      a_panel.b1.addActionListener(this);
      frequency_panel.b1.addActionListener(this);
      distance_panel.b1.addActionListener(this);
      // Closing the window ends the program.
      addWindowListener(new WindowAdapter(){
         public void windowClosing(WindowEvent e){ dispose(); }
      });
   // input ignition
      state.ignition();
      // Computation order used by nearly every handler: ignition, then scanField, then
      // scan_coefficients. The arrays the plots read are only current after all three have run.
      state.scanField();
      state.scan_coefficients();
   // output canvas ignition
      rwcca.setYRangeMax(1.);
      rwcca.setYRangeMin(0.);
      rwcca.plotZeroLine(false);
      rwcca.plotRefPoint(true);
      rwcca.setLabels("Antenna illumination","","","");
      // Marker at the current aperture value state.a; it must be set before plot so the first draw
      // includes it.
      rwcca.setRefPoint(state.a);
      // Horizontal values come from state.leng and heights from state.DVector; the IsDirectivity
      // flag is passed along unchanged.
      rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
      // Each plot gets its data and settings first, then ignition, then repaint; the handlers
      // below follow the same order.
      rwcca.ignition();
      rwcca.repaint();
      // Copies the model values the top canvas draws from. The canvas keeps its own copies, so it
      // shows stale values until these setters run again.
      rwc.setFrequency(state.frequency);
      rwc.setEpsilon(state.epsilon_r);
      rwc.setAntennaLength(state.a);
      rwc.setAntennaRadius(state.wire_radius);
      
      rwc2.setFrequency(state.frequency);
      rwc2.setEpsilon(state.epsilon_r);
      rwc2.setWavelength(state.wavelength);
      rwc2.setTheta(state.theta_angle);
      rwc2.setPhi(state.phi_angle);
      rwc2.setDistance(state.point_distance);
      rwc.repaint();
      rwc2.repaint();
      outputpanel.rwocA.repaint();
      // Recomputes before the pattern plots read ethetaM and ethetaM_dB below.
      state.ignition();
      state.scanField();
      state.scan_coefficients();
      // Linear mode scales from 0 to the pattern's maximum. dB mode scales from 0 dB down to the
      // lower of dB_floor and the data's minimum. For example, with a floor of -40 and a data
      // minimum of -25 the range is -40 to 0, but a data minimum of -60 stretches it to -60.
      if (!state.Is_dB){
         rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
         rwccf.setYRangeMin(0.);rwccf.setdB(false);
      } else {
         rwccf.setYRangeMax(0.);
         rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
         rwccf.setdB(true);
      }
      rwccf.plotZeroLine(false);
      rwccf.plotRefPoint(true);
      rwccf.setPolar(false);
      // The first draw uses a φ of 0, while the handlers below pass (int) state.phi_angle.
      rwccf.setPhiAngle(0);
      // The first draw always uses type 1 and ethetaM, whatever rwconp's choice buttons show;
      // later refreshes choose by c1 and c2.
      rwccf.setType(1);
      rwccf.setLabels("","","θ  [degrees]");
      // Marks the current pattern as drawn against θ rather than radius, for code that reads these
      // flags in state.
      state.Is_theta=true; state.Is_radius=false;
      if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
      else rwccf.plot(state.x_polar,state.ethetaM_dB);
      rwccf.ignition(); rwccf.repaint();
      if (!state.Is_dB){
         rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
         rwccg.setYRangeMin(0.);rwccg.setdB(false);
      } else {
         rwccg.setYRangeMax(0.);
         rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
         rwccg.setdB(true);
      }
      rwccg.plotZeroLine(false);
      rwccg.plotRefPoint(false);
      // rwccg shows the same data as rwccf, but in polar form and without a reference marker.
      rwccg.setPolar(true);
      rwccg.setPhiAngle(0);
      rwccg.setType(1);
      rwccg.setLabels("","","θ  [degrees]");
      state.Is_theta=true; state.Is_radius=false;
      if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
      else rwccg.plot(state.x_polar,state.ethetaM_dB);
      rwccg.ignition(); rwccg.repaint();
   }
   /**
    * Empty, so the frame draws nothing over its background. Each child paints its own area, so
    * repaint() on the frame does not redraw the plots.
    */
   public void paint(Graphics g) {
   }
   /**
    * JSlider sends change events on every step of a drag and this method does not check
    * getValueIsAdjusting. Dragging slider1, slider2 or slider3 therefore reruns the full
    * computation and every plot many times per drag.
    */
   public void stateChanged(ChangeEvent e){
   // keep the pattern plots in step with the angle sliders
      if (e.getSource()==inputpanel.sliderT || e.getSource()==inputpanel.sliderT0){
         rwccf.setRefPoint(state.theta_angle);
         rwccf.repaint();
         rwccg.repaint();
         outputpanel.rwocA.repaint();
      }
      // The three model sliders change inputs the pattern depends on, so they run the full catchup
      // refresh.
      if (e.getSource()==inputpanel.slider1 || e.getSource()==inputpanel.slider2 || e.getSource()==inputpanel.slider3){
         // catchup sets both choices enabled again as its first step, so they leave this handler
         // enabled.
         rwconp.c1.setEnabled(false);
         rwconp.c2.setEnabled(false);
         catchup();
      }
   }
   /**
    * Only clicks are handled; press, release, enter and exit are left empty.
    */
   public void mouseClicked(MouseEvent e){
      mouseHandler(e);
   }
   /**
    * The mouse methods below are empty; MouseListener requires them.
    */
   public void mouseEntered(MouseEvent e){
   }
   public void mouseExited(MouseEvent e){
   }
   public void mouseReleased(MouseEvent e){
   }
   public void mousePressed(MouseEvent e){
   }
   /**
    * Decodes a click on rwconp by its x position: up to state.s80 picks the first pattern (c1),
    * state.s80 to state.s135 picks the second (c2), and state.s135 to state.s200+state.s20 only
    * reruns ignition. Being synchronized, it holds the frame's monitor while it runs; the other
    * handlers here take no lock.
    */
   synchronized public void mouseHandler(MouseEvent e){
      // Stores the click in rwconp's own fields, so the control strip keeps the last click
      // position.
      rwconp.x = e.getX(); rwconp.y = e.getY();
      // Choosing the first pattern: both choices are enabled, c2 cleared, c1 set, and then the
      // same full refresh that catchup runs, with c1 now selected.
      if (rwconp.x>=0 && rwconp.x<=state.s80){
         rwconp.c1.setEnabled(true);
         rwconp.c2.setEnabled(true);
         // c2 is cleared before c1 is set, so the two are never both selected when the checks
         // below run.
         rwconp.c2.setSelected(false);
         rwconp.c1.setSelected(true);
         // The computation reruns even though no input changed, because the plots read the arrays
         // directly and this guarantees they are current.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         rwcca.setYRangeMax(1.);
         rwcca.setYRangeMin(0.);
         rwcca.plotZeroLine(false);
         rwcca.plotRefPoint(true);
         rwcca.setLabels("Antenna illumination","","","");
         rwcca.setRefPoint(state.a);
         rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
         rwcca.ignition();
         rwcca.repaint();
         rwc.setFrequency(state.frequency);
         rwc.setEpsilon(state.epsilon_r);
         rwc.setAntennaLength(state.a);
         rwc.setAntennaRadius(state.wire_radius);

         rwc2.setFrequency(state.frequency);
         rwc2.setEpsilon(state.epsilon_r);
         rwc2.setWavelength(state.wavelength);
         rwc2.setTheta(state.theta_angle);
         rwc2.setPhi(state.phi_angle);
         rwc2.setDistance(state.point_distance);
         rwc.repaint();
         rwc2.repaint();
         outputpanel.rwocA.repaint();
         // After the setSelected calls above this is true, so this branch draws type 1 from
         // ethetaM, or from ethetaM_dB in dB mode.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true); 
            }
            rwccf.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(2);
         }
         // Plot settings are set on every refresh rather than once, because the same canvases are
         // reconfigured by each handler.
         rwccf.plotZeroLine(false);
         rwccf.plotRefPoint(true);
         rwccf.setPolar(false);
         // The cast truncates toward zero, so a φ of 45.9 is passed as 45 and -10.5 as -10.
         rwccf.setPhiAngle((int) state.phi_angle);
         rwccf.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM2);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         }
         // rwccf is refreshed before rwccg takes the same choice and scale settings; the two plots
         // are set independently.
         rwccf.ignition(); rwccf.repaint();
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(2);
         }
         rwccg.plotZeroLine(false);
         rwccg.plotRefPoint(false);
         rwccg.setPolar(true);
         rwccg.setPhiAngle((int) state.phi_angle);
         rwccg.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM2);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccg.ignition(); rwccg.repaint();
      } else if (rwconp.x>=state.s80 && rwconp.x<=state.s135){
         rwconp.c1.setEnabled(true);
         rwconp.c2.setEnabled(true);
         // Mirror of the first region: c1 cleared, c2 set, so the checks below take the
         // second-pattern branches.
         rwconp.c1.setSelected(false);
         rwconp.c2.setSelected(true);
         // Same full refresh as the first region; only the selected choice differs, and with it
         // the array and type the plots use.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         rwcca.setYRangeMax(1.);
         rwcca.setYRangeMin(0.);
         rwcca.plotZeroLine(false);
         rwcca.plotRefPoint(true);
         rwcca.setLabels("Antenna illumination","","","");
         rwcca.setRefPoint(state.a);
         rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
         rwcca.ignition();
         rwcca.repaint();
         rwc.setFrequency(state.frequency);
         rwc.setEpsilon(state.epsilon_r);
         rwc.setAntennaLength(state.a);
         rwc.setAntennaRadius(state.wire_radius);

         rwc2.setFrequency(state.frequency);
         rwc2.setEpsilon(state.epsilon_r);
         rwc2.setWavelength(state.wavelength);
         rwc2.setTheta(state.theta_angle);
         rwc2.setPhi(state.phi_angle);
         rwc2.setDistance(state.point_distance);
         rwc.repaint();
         rwc2.repaint();
         outputpanel.rwocA.repaint();
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true); 
            }
            rwccf.setType(1);
         } else if (rwconp.c2.isSelected()){
            // Second-pattern linear scale runs from 0 to the maximum of ethetaM2, and the plot
            // type becomes 2.
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(2);
         }
         rwccf.plotZeroLine(false);
         rwccf.plotRefPoint(true);
         rwccf.setPolar(false);
         rwccf.setPhiAngle((int) state.phi_angle);
         rwccf.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM2);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccf.ignition(); rwccf.repaint();
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(2);
         }
         rwccg.plotZeroLine(false);
         rwccg.plotRefPoint(false);
         rwccg.setPolar(true);
         rwccg.setPhiAngle((int) state.phi_angle);
         rwccg.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM2);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccg.ignition(); rwccg.repaint();
      }
      // A separate if, not else-if. A click at x exactly state.s135 takes the second region above
      // and then this one too, so it selects c2, refreshes, and also runs ignition here.
      if (rwconp.x>=state.s135 && rwconp.x<=state.s200+state.s20){
         // This region runs ignition alone, without scanField or scan_coefficients, and repaints
         // only the frame. Because paint is empty, the plots keep their last data.
         state.ignition();
         repaint();
      }
   }
   /**
    * The first three ifs are independent, so one event can match only one of them but is still
    * checked against all. The input buttons that follow form a single else-if chain.
    */
   public void actionPerformed(ActionEvent aevent){
  //----- instructions -----
      if(aevent.getSource() == instructions.bupdate){
         // Hides the instructions and their border together, which uncovers the lower row.
         instructions.setVisible(false);
         instrFrame.setVisible(false);
      }
      if(aevent.getSource() == rwconp.about){
         // Shows the instructions again on top, because instructions was added first.
         instructions.setVisible(true);
         instrFrame.setVisible(true);
      }
      // Toggles dB mode, then recomputes and replots so the scale flips at once. The DB label and
      // the pDB indicator turn red when dB mode is on and gray when it is off.
      if(aevent.getSource() == rwconp.DB){
         if (state.Is_dB){
            state.Is_dB=false;
            rwconp.DB.setForeground(Color.gray);
            rwconp.pDB.setBackground(Color.gray);
            rwconp.repaint();
         } else {
            state.Is_dB=true;
            rwconp.DB.setForeground(Color.red);
            rwconp.pDB.setBackground(Color.red);
            rwconp.repaint();
         }
         // Re-enables both choices, so a toggle right after a slider change leaves them usable.
         rwconp.c1.setEnabled(true);
         rwconp.c2.setEnabled(true);
         // Recomputes before reading ethetaM_dB, so the dB arrays match the current inputs when
         // the scale is set from them.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         rwcca.setYRangeMax(1.);
         rwcca.setYRangeMin(0.);
         rwcca.plotZeroLine(false);
         rwcca.plotRefPoint(true);
         rwcca.setLabels("Antenna illumination","","","");
         rwcca.setRefPoint(state.a);
         rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
         rwcca.ignition();
         rwcca.repaint();
         rwc.setFrequency(state.frequency);
         rwc.setEpsilon(state.epsilon_r);
         rwc.setAntennaLength(state.a);
         rwc.setAntennaRadius(state.wire_radius);
   
         rwc2.setFrequency(state.frequency);
         rwc2.setEpsilon(state.epsilon_r);
         rwc2.setWavelength(state.wavelength);
         rwc2.setTheta(state.theta_angle);
         rwc2.setPhi(state.phi_angle);
         rwc2.setDistance(state.point_distance);
         rwc.repaint();
         rwc2.repaint();
         outputpanel.rwocA.repaint();
         // Same choice-dependent scaling as catchup: c1 scales from ethetaM, and c2 scales from
         // ethetaM2 in linear mode and type 2.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(MaestroA.getMin(state.ethetaM_dB));
               // The range's lower end is the smaller of dB_floor and the data minimum, so a very
               // deep null widens the range rather than being cut off.
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(2);
         }
         rwccf.plotZeroLine(false);
         rwccf.plotRefPoint(true);
         rwccf.setPolar(false);
         rwccf.setPhiAngle((int) state.phi_angle);
         rwccf.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM2);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         }
         // Configuration must be complete before ignition and repaint; the polar plot that follows
         // gets the same data choice.
         rwccf.ignition(); rwccf.repaint();
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true);
            }
            rwccg.setType(2);
         }
         rwccg.plotZeroLine(false);
         rwccg.plotRefPoint(false);
         rwccg.setPolar(true);
         rwccg.setPhiAngle((int) state.phi_angle);
         rwccg.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM2);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccg.ignition(); rwccg.repaint();
      }
//----- inputpanel -----
      if (aevent.getSource() == inputpanel.bupdate){
         rwconp.c1.setEnabled(true);
         rwconp.c2.setEnabled(true);
         // Same order as catchup: recompute first, then push values to the canvases, then
         // configure and draw both pattern plots.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         rwcca.setYRangeMax(1.);
         rwcca.setYRangeMin(0.);
         rwcca.plotZeroLine(false);
         rwcca.plotRefPoint(true);
         rwcca.setLabels("Antenna illumination","","","");
         rwcca.setRefPoint(state.a);
         rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
         rwcca.ignition();
         rwcca.repaint();
         rwc.setFrequency(state.frequency);
         rwc.setEpsilon(state.epsilon_r);
         rwc.setAntennaLength(state.a);
         rwc.setAntennaRadius(state.wire_radius);
   
         rwc2.setFrequency(state.frequency);
         rwc2.setEpsilon(state.epsilon_r);
         rwc2.setWavelength(state.wavelength);
         rwc2.setTheta(state.theta_angle);
         rwc2.setPhi(state.phi_angle);
         rwc2.setDistance(state.point_distance);
         rwc.repaint();
         rwc2.repaint();
         outputpanel.rwocA.repaint();
         // If neither c1 nor c2 is selected, neither branch runs and rwccf keeps its previous
         // scale and type.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(2);
         }
         rwccf.plotZeroLine(false);
         rwccf.plotRefPoint(true);
         rwccf.setPolar(false);
         rwccf.setPhiAngle((int) state.phi_angle);
         rwccf.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         // Data choice mirrors the scale choice above, so the curve and its range come from the
         // same array.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM2);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccf.ignition(); rwccf.repaint();
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(2);
         }
         rwccg.plotZeroLine(false);
         rwccg.plotRefPoint(false);
         rwccg.setPolar(true);
         rwccg.setPhiAngle((int) state.phi_angle);
         rwccg.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         // In polar form the dB choice still decides between the linear and dB arrays, using the
         // same rule as the rectangular plot.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM2);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccg.ignition(); rwccg.repaint();
      } else if  (aevent.getSource() == inputpanel.b1){
         // setUnit is given true for the aperture editor and false for frequency; how the editor
         // uses it is up to SetRangePanel.
         a_panel.setUnit(true);
         a_panel.setMinimum(state.a_minimum);
         a_panel.setMaximum(state.a_maximum);
         a_panel.setVisible(true);
         inputpanel.setVisible(false);
         frequency_panel.setVisible(false);
         distance_panel.setVisible(false);
      } else if (aevent.getSource() == inputpanel.b2){
         frequency_panel.setUnit(false);
         a_panel.setVisible(false);
         inputpanel.setVisible(false);
         frequency_panel.setVisible(true);
         distance_panel.setVisible(false);
      } else if (aevent.getSource() == inputpanel.b3 ){
         a_panel.setVisible(false);
         inputpanel.setVisible(false);
         frequency_panel.setVisible(false);
         distance_panel.setVisible(true);
//----- a_panel -----
      } else if (aevent.getSource() == a_panel.b1){
         a_panel.setVisible(false);
         inputpanel.setVisible(true);
         frequency_panel.setVisible(false);
         distance_panel.setVisible(false);
         // The limits are read from the editor as they stand, and no code here checks that the
         // minimum is below the maximum.
         state.a_minimum=a_panel.getMinimum();
         state.a_maximum=a_panel.getMaximum();
         if (state.a>=state.a_minimum && state.a<=state.a_maximum){
            // Maps a to a slider position in proportion. With a ScrollMax of 100, limits 5 to 25
            // and a = 10, the position is 100*(10-5)/(25-5) = 25. A changed position fires
            // slider1's change listeners, so inputpanel and stateChanged run before catchup below.
            inputpanel.slider1.setValue((int) (inputpanel.ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
         } else if (state.a<state.a_minimum){
            state.a=state.a_minimum;
            inputpanel.slider1.setValue(0);
            // The text is built by string concatenation, so it shows state.a in Java's default
            // string form.
            inputpanel.text1.setText(""+state.a);
         } else if (state.a>state.a_maximum){
            state.a=state.a_maximum;
            inputpanel.slider1.setValue(inputpanel.ScrollMax);
            inputpanel.text1.setText(""+state.a);
         }
         // Recompute after clamping, so the computation sees the final a. catchup also redraws the
         // diagram and the pattern plots, which no slider event does when slider1 stays put.
         catchup();
//----- frequency_panel -----
      } else if (aevent.getSource() == frequency_panel.b1){
         a_panel.setVisible(false);
         inputpanel.setVisible(true);
         frequency_panel.setVisible(false);
         distance_panel.setVisible(false);
         state.frequency_minimum=frequency_panel.getMinimum();
         state.frequency_maximum=frequency_panel.getMaximum();
         // Frequency maps the same way. With a ScrollMax of 100, limits 1e9 to 3e9 and a frequency
         // of 2e9, the position is 100*(1e9/2e9) = 50.
         if (state.frequency>=state.frequency_minimum && state.frequency<=state.frequency_maximum){
            inputpanel.slider2.setValue((int) (inputpanel.ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
         } else if (state.frequency<state.frequency_minimum){
            state.frequency=state.frequency_minimum;
            inputpanel.slider2.setValue(0);
            inputpanel.text4.setText(""+state.frequency);
         } else if (state.frequency>state.frequency_maximum){
            state.frequency=state.frequency_maximum;
            inputpanel.slider2.setValue(inputpanel.ScrollMax);
            inputpanel.text4.setText(""+state.frequency);
         }
         // Only the output panel and the two top canvases are redrawn here. The illumination and
         // pattern plots update only if slider2's position changed, because that change event runs
         // catchup through stateChanged.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         outputpanel.rwocA.repaint();
         // Only the frequency setter runs on rwc here, since the range edit can change only the
         // frequency value.
         rwc.setFrequency(state.frequency); 
         rwc.repaint();
         rwc2.repaint();
//----- Distance_panel -----
      } else if (aevent.getSource() == distance_panel.b1){
         distance_panel.setVisible(false);
         a_panel.setVisible(false);
         inputpanel.setVisible(true);
         frequency_panel.setVisible(false);
         state.distance_minimum=distance_panel.getMinimum();
         state.distance_maximum=distance_panel.getMaximum();
         // Recomputes so any state code that uses the new distance limits takes effect before the
         // canvases repaint.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         rwc.setFrequency(state.frequency);  
         rwc.repaint();
         rwc2.repaint();
         outputpanel.rwocA.repaint();	
      }
   }
//------------------------------------------------------------------------------
   public void itemStateChanged(ItemEvent ie){
      // Either choice runs the same full refresh; what it draws depends on which button isSelected
      // reports, not on which one sent the event.
      if (ie.getSource() == rwconp.c1){
         rwconp.c1.setEnabled(true);
         rwconp.c2.setEnabled(true);
         // Recomputes even though a pattern choice changes no input, so the plots always read
         // arrays made from current values.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         rwcca.setYRangeMax(1.);
         rwcca.setYRangeMin(0.);
         rwcca.plotZeroLine(false);
         rwcca.plotRefPoint(true);
         rwcca.setLabels("Antenna illumination","","","");
         rwcca.setRefPoint(state.a);
         rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
         rwcca.ignition();
         rwcca.repaint();
         rwc.setFrequency(state.frequency);
         rwc.setEpsilon(state.epsilon_r);
         rwc.setAntennaLength(state.a);
         rwc.setAntennaRadius(state.wire_radius);
   
         rwc2.setFrequency(state.frequency);
         rwc2.setEpsilon(state.epsilon_r);
         rwc2.setWavelength(state.wavelength);
         rwc2.setTheta(state.theta_angle);
         rwc2.setPhi(state.phi_angle);
         rwc2.setDistance(state.point_distance);
         rwc.repaint();
         rwc2.repaint();
         outputpanel.rwocA.repaint();
         // The checks read the buttons' state after the change, so the plot follows the newly
         // selected pattern.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(2);
         }
         rwccf.plotZeroLine(false);
         rwccf.plotRefPoint(true);
         rwccf.setPolar(false);
         rwccf.setPhiAngle((int) state.phi_angle);
         rwccf.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM2);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccf.ignition(); rwccf.repaint();
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(2);
         }
         rwccg.plotZeroLine(false);
         rwccg.plotRefPoint(false);
         rwccg.setPolar(true);
         rwccg.setPhiAngle((int) state.phi_angle);
         rwccg.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM2);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccg.ignition(); rwccg.repaint();
      } else if (ie.getSource() == rwconp.c2){
         rwconp.c1.setEnabled(true);
         rwconp.c2.setEnabled(true);
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         rwcca.setYRangeMax(1.);
         rwcca.setYRangeMin(0.);
         rwcca.plotZeroLine(false);
         rwcca.plotRefPoint(true);
         rwcca.setLabels("Antenna illumination","","","");
         rwcca.setRefPoint(state.a);
         rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
         rwcca.ignition();
         rwcca.repaint();
         rwc.setFrequency(state.frequency);
         rwc.setEpsilon(state.epsilon_r);
         rwc.setAntennaLength(state.a);
         rwc.setAntennaRadius(state.wire_radius);
         
         rwc2.setFrequency(state.frequency);
         rwc2.setEpsilon(state.epsilon_r);
         rwc2.setWavelength(state.wavelength);
         rwc2.setTheta(state.theta_angle);
         rwc2.setPhi(state.phi_angle);
         rwc2.setDistance(state.point_distance);
         rwc.repaint();
         rwc2.repaint();
         outputpanel.rwocA.repaint();
         // c1 is tested first, so if both were selected the first pattern would win.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(2);
         }
         rwccf.plotZeroLine(false);
         rwccf.plotRefPoint(true);
         rwccf.setPolar(false);
         rwccf.setPhiAngle((int) state.phi_angle);
         rwccf.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM2);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         }
         // The rectangular plot is finished before the polar plot is reconfigured, in the same
         // order as every other refresh.
         rwccf.ignition(); rwccf.repaint();
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(2);
         }
         rwccg.plotZeroLine(false);
         rwccg.plotRefPoint(false);
         rwccg.setPolar(true);
         rwccg.setPhiAngle((int) state.phi_angle);
         rwccg.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM2);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         }
         rwccg.ignition(); rwccg.repaint();
      }
   }
   /**
    * The shared full refresh. It enables both choices, recomputes state, redraws the illumination
    * plot, pushes values into rwc and rwc2, repaints the output panel, then sets up and draws both
    * pattern plots from the array that c1 or c2 and Is_dB select. Callers must write new inputs
    * into state first, because it reads state only.
    */
   public void catchup() {
         // Enabling here undoes the disabling done in stateChanged, so after any refresh both
         // choices are usable again.
         rwconp.c1.setEnabled(true);
         rwconp.c2.setEnabled(true);
         // The three computation steps must run in this order, because the plot calls below read
         // the arrays they leave in state.
         state.ignition();
         state.scanField();
         state.scan_coefficients();
         // The illumination plot is reset in full each time: fixed 0 to 1 range, no zero line,
         // marker at the current aperture, then its data.
         rwcca.setYRangeMax(1.);
         rwcca.setYRangeMin(0.);
         rwcca.plotZeroLine(false);
         rwcca.plotRefPoint(true);
         rwcca.setLabels("Antenna illumination","","","");
         rwcca.setRefPoint(state.a);
         // leng and DVector must be read after the computation above, or the plot would show the
         // previous inputs.
         rwcca.plot(state.leng,state.DVector, state.IsDirectivity);
         rwcca.ignition();
         rwcca.repaint();
         // Setters come before repaint, so the canvas draws with the values just computed.
         rwc.setFrequency(state.frequency);
         rwc.setEpsilon(state.epsilon_r);
         rwc.setAntennaLength(state.a);
         rwc.setAntennaRadius(state.wire_radius);
   
         // rwc2 also receives wavelength, angles and distance, which rwc does not get.
         rwc2.setFrequency(state.frequency);
         rwc2.setEpsilon(state.epsilon_r);
         rwc2.setWavelength(state.wavelength);
         rwc2.setTheta(state.theta_angle);
         rwc2.setPhi(state.phi_angle);
         rwc2.setDistance(state.point_distance);
         rwc.repaint();
         rwc2.repaint();
         // The output panel's rwocA reads its numbers when it repaints, so it is repainted after
         // the computation.
         outputpanel.rwocA.repaint();
         // Scale choice. c1 in linear mode gives 0 to max(ethetaM), type 1. c2 in linear mode
         // gives 0 to max(ethetaM2), type 2. In dB mode both use 0 down to min(dB_floor,
         // min(ethetaM_dB)).
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccf.setYRangeMin(0.);rwccf.setdB(false);
            } else {
               rwccf.setYRangeMax(0.);
               rwccf.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccf.setdB(true);
            }
            rwccf.setType(2);
         }
         // Rectangular form with the reference marker; the marker itself is moved only by the
         // angle sliders in stateChanged.
         rwccf.plotZeroLine(false);
         rwccf.plotRefPoint(true);
         rwccf.setPolar(false);
         // The plot gets φ truncated to whole degrees; a value of 30.7 is passed as 30.
         rwccf.setPhiAngle((int) state.phi_angle);
         rwccf.setLabels("","","θ  [degrees]");
         // Set each refresh, so any code in state that reads these flags sees a θ-based plot after
         // every redraw.
         state.Is_theta=true; state.Is_radius=false;
         // The data choice repeats the scale choice exactly; keep the two in step when adding a
         // third pattern.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccf.plot(state.x_polar,state.ethetaM2);
            else rwccf.plot(state.x_polar,state.ethetaM_dB);
         }
         // ignition must come after plot and the settings, so the plot prepares from the data it
         // was just given.
         rwccf.ignition(); rwccf.repaint();
         // The polar plot follows the same choice rules as rwccf but has no reference marker, so
         // moving the angle sliders only repaints it.
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(1);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB){
               rwccg.setYRangeMax(MaestroA.getMax(state.ethetaM2));
               rwccg.setYRangeMin(0.);rwccg.setdB(false);
            } else {
               rwccg.setYRangeMax(0.);
               rwccg.setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));
               rwccg.setdB(true); 
            }
            rwccg.setType(2);
         }
         rwccg.plotZeroLine(false);
         rwccg.plotRefPoint(false);
         // Polar form; rwccg has used the polar setting from the constructor onward.
         rwccg.setPolar(true);
         rwccg.setPhiAngle((int) state.phi_angle);
         rwccg.setLabels("","","θ  [degrees]");
         state.Is_theta=true; state.Is_radius=false;
         if (rwconp.c1.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         } else if (rwconp.c2.isSelected()){
            if (!state.Is_dB) rwccg.plot(state.x_polar,state.ethetaM2);
            else rwccg.plot(state.x_polar,state.ethetaM_dB);
         }
         // Last step of every full refresh, so both pattern views finish with the same data and
         // scale.
         rwccg.ignition(); rwccg.repaint();
   }
   /**
    * start, stop and destroy are empty, and nothing in this class calls them.
    */
   public void start() {
   }
   public void stop() {
   }
   public void destroy() {
   }
}
