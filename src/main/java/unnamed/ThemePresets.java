/*
 * Builds a fixed set of Theme presets once, during class initialization, and exposes them through
 * two static fields. The static block builds each preset with the same argument pattern: an id
 * string, a display name, a background brush, a color, two ThemeSurface objects, a TextStyle and a
 * ShapeStyle. It then places the presets into a 25-slot array in a chosen order and turns that
 * array into the public themes list with ThemeList.toArrayList. Only lightTheme also gets a field
 * of its own; every other preset is a local variable that is reachable only through themes.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The class is declared abstract and holds only static members, so code uses its fields instead of
 * creating instances; new ThemePresets() would not compile.
 */
public abstract class ThemePresets {

    /**
     * Assigned as the first statement of the static block, so it is set once class initialization
     * completes; the same object also sits at index 0 of the array that becomes themes.
     */
    public static final Theme lightTheme;

    /**
     * Raw ArrayList, so get returns Object and callers must cast to Theme. Element order follows
     * the presets array at the end of the static block, not the order in which the presets are
     * constructed. Being final fixes only the reference; the list contents can still be changed
     * through it.
     */
    public static final ArrayList themes;

    static {
        // In every preset here, the last TextStyle argument starts at 2047 and drops by 2 when the
        // first argument is a color instead of 0L, by 4 when the second is a brush instead of
        // null, and by 8 when the third is a color instead of 0L. This one supplies none of the
        // three, so it stays 2047.
        lightTheme = new Theme(
                "light",
                "Light",
                new SolidColor(ColorUtils.fromArgb(4293322987L)),
                ColorUtils.fromArgb(4279923688L),
                new ThemeSurface(null, Color.WHITE, ColorUtils.fromArgb(4291876058L), ColorUtils.fromArgb(4279966495L), null, null, 113),
                new ThemeSurface(null, ColorUtils.fromArgb(4291415507L), ColorUtils.fromArgb(4290034113L), ColorUtils.fromArgb(4279966495L), null, null, 113),
                new TextStyle(0L, null, 0L, 2047),
                new ShapeStyle(null, 0L, 0L, 262143)
        );

        // Same as lightTheme in every argument except the id, the name and the second surface,
        // which adds BrushPalette.LIGHT_GREY_3D_SECONDARY and ends in 81 instead of 113.
        // Throughout the block, a surface with null as its sixth argument ends in 113. A surface
        // with a palette brush and a color as its second argument ends in 81, and one with a
        // palette brush and 0L as its second argument ends in 83.
        Theme lightGrey3d = new Theme(
                "LightGrey3D",
                "Light Grey3D",
                new SolidColor(ColorUtils.fromArgb(4293322987L)),
                ColorUtils.fromArgb(4279923688L),
                new ThemeSurface(null, Color.WHITE, ColorUtils.fromArgb(4291876058L), ColorUtils.fromArgb(4279966495L), null, null, 113),
                new ThemeSurface(null, ColorUtils.fromArgb(4291415507L), ColorUtils.fromArgb(4290034113L), ColorUtils.fromArgb(4279966495L), null, BrushPalette.LIGHT_GREY_3D_SECONDARY, 81),
                new TextStyle(0L, null, 0L, 2047),
                new ShapeStyle(null, 0L, 0L, 262143)
        );

        // The last ShapeStyle argument follows a scheme like TextStyle's, counted down from
        // 262143: minus 16 when the first argument is non-null, minus 256 when the second is a
        // color instead of 0L, and minus 1024 when the third is. Here only the tint is given, so
        // 262143 - 16 = 262127. The TextStyle has a brush and a third color, so 2047 - 4 - 8 =
        // 2035.
        Theme skyBlue = new Theme(
                "sky_blue",
                "Sky Blue",
                new SolidColor(ColorUtils.fromArgb(4293588220L)),
                ColorUtils.fromArgb(4280649168L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4294507775L),
                        ColorUtils.fromArgb(4292471544L),
                        ColorUtils.fromArgb(4280629581L),
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4291355125L),
                        ColorUtils.fromArgb(4289318895L),
                        ColorUtils.fromArgb(4280629581L),
                        null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4280694088L)), ColorUtils.fromArgb(4294967295L), 2035),
                new ShapeStyle(new ColorTint(ColorUtils.fromArgb(4293193720L)), 0L, 0L, 262127)
        );

        // The text brush and the shape tint use the same literal. With Color.WHITE as the third
        // ShapeStyle argument, the mask becomes 262143 - 16 - 1024 = 261103.
        Theme rose = new Theme(
                "rose",
                "Rose",
                new SolidColor(ColorUtils.fromArgb(4294963701L)),
                ColorUtils.fromArgb(4293467747L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4294965241L),
                        ColorUtils.fromArgb(4293385441L),
                        ColorUtils.fromArgb(4278190080L),
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4293970132L),
                        ColorUtils.fromArgb(4292716216L),
                        ColorUtils.fromArgb(4278190080L),
                        null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4285268775L)), Color.WHITE, 2035),
                new ShapeStyle(new ColorTint(ColorUtils.fromArgb(4285268775L)), 0L, Color.WHITE, 261103)
        );

        // The background and the first surface's fill share one literal. The second surface
        // switches its fourth argument to Color.WHITE and carries BrushPalette.MINT_SECONDARY, so
        // it ends in 81.
        Theme mint = new Theme(
                "mint",
                "Mint",
                new SolidColor(ColorUtils.fromArgb(4293128425L)),
                ColorUtils.fromArgb(4280649322L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4293128425L),
                        ColorUtils.fromArgb(4291945945L),
                        ColorUtils.fromArgb(4278190080L),
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4290959564L),
                        ColorUtils.fromArgb(4289317047L),
                        Color.WHITE,
                        null, BrushPalette.MINT_SECONDARY, 81),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4279452726L)), Color.WHITE, 2035),
                new ShapeStyle(new ColorTint(ColorUtils.fromArgb(4279452726L)), 0L, Color.WHITE, 261103)
        );

        // The only preset whose TextStyle passes a color as its first argument; with a null brush
        // and Color.WHITE third, that gives 2047 - 2 - 8 = 2037. Its ShapeStyle tint repeats the
        // second surface's fill, and its second argument repeats the Theme's color argument, so
        // with white third the mask is 262143 - 16 - 256 - 1024 = 260847.
        Theme graphite = new Theme(
                "Graphite",
                "Graphite",
                new SolidColor(ColorUtils.fromArgb(4279967009L)),
                ColorUtils.fromArgb(4283403767L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4282006851L),
                        ColorUtils.fromArgb(4283454556L),
                        Color.WHITE,
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4280953905L),
                        ColorUtils.fromArgb(4282401610L),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(ColorUtils.fromArgb(4283059798L), null, Color.WHITE, 2037),
                new ShapeStyle(new ColorTint(ColorUtils.fromArgb(4280953905L)), ColorUtils.fromArgb(4283403767L), Color.WHITE, 260847)
        );

        // The shape is a GradientBrush over Brushes.fromColors applied to a two-element Color
        // list, a construction that most later presets repeat. The TextStyle is left empty at
        // 2047, and the shape mask is 262143 - 16 = 262127.
        Theme midnightBlue = new Theme(
                "midnight_blue",
                "Midnight Blue",
                new SolidColor(ColorUtils.fromArgb(4279245613L)),
                ColorUtils.fromArgb(4284790262L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4280298818L),
                        ColorUtils.fromArgb(4281681761L),
                        Color.WHITE,
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4281353827L),
                        ColorUtils.fromArgb(4282540423L),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(0L, null, 0L, 2047),
                new ShapeStyle(new GradientBrush(
                        Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                                Color.wrap(ColorUtils.fromArgb(4292536822L)),
                                Color.wrap(ColorUtils.fromArgb(4292536822L))}))),
                        0L, 0L, 262127)
        );

        // The text gets a brush but 0L as its third argument, so 2047 - 4 = 2043. ember3d below
        // reuses this preset's background literal, color argument, the third arguments of both
        // surfaces and the whole ShapeStyle.
        Theme sunsetEmber = new Theme(
                "sunset_ember",
                "Sunset Ember",
                new SolidColor(ColorUtils.fromArgb(4280555798L)),
                ColorUtils.fromArgb(4294937168L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4282067235L),
                        ColorUtils.fromArgb(4283971371L),
                        ColorUtils.fromArgb(4294502622L),
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4285742123L),
                        ColorUtils.fromArgb(4287779127L),
                        ColorUtils.fromArgb(4294967295L),
                        null, null, 113),
                new TextStyle(
                        0L, Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4294503907L)),
                        Color.wrap(ColorUtils.fromArgb(4294503907L))})), 0L, 2043),
                new ShapeStyle(new GradientBrush(
                        Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                                Color.wrap(ColorUtils.fromArgb(4293253067L)),
                                Color.wrap(ColorUtils.fromArgb(4293253067L))}))),
                        0L, 0L, 262127)
        );

        // The background comes from Brushes.fromColors instead of a SolidColor, so the Theme's
        // third parameter must accept both kinds. Both surfaces use translucent white from
        // Color.withAlpha: 0.16 and 0.32 on the first, 0.26 and 0.4 on the second.
        Theme ocean = new Theme(
                "ocean",
                "Ocean",
                Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4279181351L)),
                        Color.wrap(ColorUtils.fromArgb(4281095012L))})),
                ColorUtils.fromArgb(4281057508L),
                new ThemeSurface(
                        null,
                        Color.withAlpha(Color.WHITE, 0.16F),
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, null, 113),
                new ThemeSurface(
                        null,
                        Color.withAlpha(Color.WHITE, 0.26F),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(
                        0L, Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4281057508L)),
                        Color.wrap(ColorUtils.fromArgb(4280119205L))})), Color.WHITE, 2035),
                new ShapeStyle(new GradientBrush(
                        Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                                Color.wrap(ColorUtils.fromArgb(4280302147L)),
                                Color.wrap(ColorUtils.fromArgb(4281095012L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // Shares ocean's color argument and its entire ShapeStyle. The TextStyle passes a third
        // color without a brush, so 2047 - 8 = 2039.
        Theme blue = new Theme(
                "Blue",
                "Blue",
                Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4283854470L)),
                        Color.wrap(ColorUtils.fromArgb(4283854470L))})),
                ColorUtils.fromArgb(4281057508L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4279075741L),
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4281022530L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(0L, null, ColorUtils.fromArgb(4279147453L), 2039),
                new ShapeStyle(new GradientBrush(
                        Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                                Color.wrap(ColorUtils.fromArgb(4280302147L)),
                                Color.wrap(ColorUtils.fromArgb(4281095012L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // The id "Purple3D" and the display name "purple 3D" are spelled differently, so the two
        // strings cannot be swapped for one another. The first surface pairs
        // BrushPalette.PURPLE_3D_PRIMARY with Color.WHITE as its second argument, so it ends in
        // 81. TextStyle and ShapeStyle repeat ocean's exactly.
        Theme purple3d = new Theme(
                "Purple3D",
                "purple 3D",
                new SolidColor(ColorUtils.fromArgb(4280163105L)),
                ColorUtils.fromArgb(4289956095L),
                new ThemeSurface(
                        null,
                        Color.WHITE,
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, BrushPalette.PURPLE_3D_PRIMARY, 81),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4281022530L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(
                        0L, Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4281057508L)),
                        Color.wrap(ColorUtils.fromArgb(4280119205L))})), Color.WHITE, 2035),
                new ShapeStyle(new GradientBrush(
                        Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                                Color.wrap(ColorUtils.fromArgb(4280302147L)),
                                Color.wrap(ColorUtils.fromArgb(4281095012L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // Both surfaces pass 0L as the second argument together with a palette brush, so each ends
        // in 83. The background, color argument and the third and fourth surface arguments match
        // lightTheme's.
        Theme light3d = new Theme(
                "light3D",
                "Light 3D",
                new SolidColor(ColorUtils.fromArgb(4293322987L)),
                ColorUtils.fromArgb(4279923688L),
                new ThemeSurface(
                        null,
                        0L,
                        ColorUtils.fromArgb(4291876058L),
                        ColorUtils.fromArgb(4279966495L),
                        null, BrushPalette.LIGHT_3D_PRIMARY, 83),
                new ThemeSurface(
                        null,
                        0L,
                        ColorUtils.fromArgb(4290034113L),
                        ColorUtils.fromArgb(4279966495L),
                        null, BrushPalette.LIGHT_3D_SECONDARY, 83),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4280427042L)), Color.WHITE, 2035),
                new ShapeStyle(null, 0L, 0L, 262143)
        );

        // The background uses ColorUtils.fromArgbInt with an int literal, while every other color
        // literal goes through fromArgb as a long. Those long literals are all above
        // Integer.MAX_VALUE (2147483647), which is why they need the L suffix. The ShapeStyle has
        // a brush and a second color but 0L third, so 262143 - 16 - 256 = 261871. The TextStyle is
        // 2043, as in sunsetEmber.
        Theme silverGlass = new Theme(
                "silver_glass",
                "Glass",
                new SolidColor(ColorUtils.fromArgbInt(1714699592)),
                ColorUtils.fromArgb(4291220963L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(2574746512L),
                        ColorUtils.fromArgb(3432951228L),
                        ColorUtils.fromArgb(4294967295L),
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(3142409065L),
                        ColorUtils.fromArgb(3715335318L),
                        ColorUtils.fromArgb(4294967295L),
                        null, null, 113),
                new TextStyle(
                        0L, Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4293062135L)),
                        Color.wrap(ColorUtils.fromArgb(4293062135L))})), 0L, 2043),
                new ShapeStyle(new GradientBrush(Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4293062135L)),
                        Color.wrap(ColorUtils.fromArgb(4293062135L))}))),
                        ColorUtils.fromArgb(4281057508L), 0L, 261871)
        );

        // The background and the whole second surface are the same as purple3d's, but the color
        // argument differs and the first surface carries BrushPalette.GREEN_3D_PRIMARY. The
        // TextStyle is empty at 2047, and the ShapeStyle repeats ocean's.
        Theme green3d = new Theme(
                "Green3D",
                "Green3D",
                new SolidColor(ColorUtils.fromArgb(4280163105L)),
                ColorUtils.fromArgb(4284505949L),
                new ThemeSurface(
                        null,
                        Color.WHITE,
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, BrushPalette.GREEN_3D_PRIMARY, 81),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4281022530L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(0L, null, 0L, 2047),
                new ShapeStyle(new GradientBrush(Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4280302147L)),
                        Color.wrap(ColorUtils.fromArgb(4281095012L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // The first string is "Yashmi3D", which does not match the display name "Pistachio 3D".
        // Apart from that and the brushes, the preset copies green3d, but both surfaces carry
        // palette brushes, so each ends in 81.
        Theme pistachio3d = new Theme(
                "Yashmi3D",
                "Pistachio 3D",
                new SolidColor(ColorUtils.fromArgb(4280163105L)),
                ColorUtils.fromArgb(4284505949L),
                new ThemeSurface(
                        null,
                        Color.WHITE,
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, BrushPalette.PISTACHIO_3D_PRIMARY, 81),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4281022530L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, BrushPalette.PISTACHIO_3D_SECONDARY, 81),
                new TextStyle(0L, null, 0L, 2047),
                new ShapeStyle(new GradientBrush(Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4280302147L)),
                        Color.wrap(ColorUtils.fromArgb(4281095012L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // These values are computed and discarded; no preset is built from them.
        ColorUtils.fromArgb(4293322987L);
        ColorUtils.fromArgb(4279923688L);
        ColorUtils.fromArgb(4291876058L);
        ColorUtils.fromArgb(4279966495L);
        ThemeBrush discardedBrush = BrushPalette.BLUE_3D_PRIMARY;
        // 0x53 is 83, the value used by surfaces that pair 0L with a brush. 0x53 & 1 is 1 and 0x53
        // & 0x10 is 0x10, so both primaryShape and primaryText get built, and 0x53 & 2 is 2, so
        // the following if body runs.
        CornerShape primaryShape = (0x53 & 1) != 0 ? CornerShapes.rounded(6.0F) : null;
        if ((0x53 & 2) != 0) {
            int defaultValue = Color.DEFAULT_VALUE;
        }
        TextSpec primaryText = (0x53 & 0x10) != 0 ? new TextSpec(0L, TextUnits.fromInt(24), null, 0L, 0, 0L, 16777213) : null;
        ColorUtils.fromArgb(4291415507L);
        ColorUtils.fromArgb(4290034113L);
        ColorUtils.fromArgb(4279966495L);
        // 0x71 is 113, the value used by surfaces without a brush. 0x71 & 1 and 0x71 & 0x10 are
        // nonzero as above, but 0x71 & 2 is 0, so unlike the block before, the next if body is
        // skipped.
        CornerShape secondaryShape = (0x71 & 1) != 0 ? CornerShapes.rounded(6.0F) : null;
        if ((0x71 & 2) != 0) {
            int defaultValue = Color.DEFAULT_VALUE;
        }
        TextSpec secondaryText = (0x71 & 0x10) != 0 ? new TextSpec(0L, TextUnits.fromInt(24), null, 0L, 0, 0L, 16777213) : null;
        CornerShapes.rounded(12.0F);
        // 0x7ff is 2047, the value of an empty TextStyle. It has both bit 2 and bit 8 set, so both
        // if bodies run.
        if ((0x7ff & 2) != 0) {
            int defaultValue = Color.DEFAULT_VALUE;
        }
        if ((0x7ff & 8) != 0) {
            int defaultValue = Color.DEFAULT_VALUE;
        }
        new TextSpec(0L, TextUnits.fromInt(28), FontWeights.HEADING, 0L, 0, 0L, 16777209);
        SizeUtils.size(44.0F, 48.0F);
        ColorTint shapeTint;
        // 0x3ffff is 262143, the value of an empty ShapeStyle. 0x3ffff & 0x10 is nonzero, so
        // shapeTint becomes a white ColorTint, and the 0x100 and 0x400 tests below are also true.
        if ((0x3ffff & 0x10) != 0) {
            shapeTint = new ColorTint(Color.WHITE);
        } else {
            shapeTint = null;
        }
        CornerShapes.rounded(12.0F);
        new EdgePadding(6.0F, 6.0F, 6.0F, 6.0F);
        if ((0x3ffff & 0x100) != 0) {
            ColorUtils.fromArgb(4279923688L);
        }
        CornerShapes.rounded(8.0F);
        if ((0x3ffff & 0x400) != 0) {
            int defaultValue = Color.DEFAULT_VALUE;
        }
        int defaultValue = Color.DEFAULT_VALUE;
        new TextSpec(0L, TextUnits.fromInt(18), null, 0L, 0, 0L, 16777213);

        // Uses the same BrushPalette.BLUE_3D_PRIMARY constant that was read into discardedBrush
        // above. The first surface pairs it with Color.WHITE, so it ends in 81, and TextStyle and
        // ShapeStyle repeat ocean's.
        Theme darkBlue3d = new Theme(
                "DarkBlue3D",
                "Dark Blue 3D",
                new SolidColor(ColorUtils.fromArgb(4278327590L)),
                ColorUtils.fromArgb(4284505949L),
                new ThemeSurface(
                        null,
                        Color.WHITE,
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, BrushPalette.BLUE_3D_PRIMARY, 81),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4279772465L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(
                        0L, Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4281057508L)),
                        Color.wrap(ColorUtils.fromArgb(4280119205L))})), Color.WHITE, 2035),
                new ShapeStyle(new GradientBrush(Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4280302147L)),
                        Color.wrap(ColorUtils.fromArgb(4281095012L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // The first surface pairs 0L with BrushPalette.GRAPHITE_3D_PRIMARY, so it ends in 83. The
        // text is a SolidColor brush with a white third argument, so 2035.
        Theme graphite3d = new Theme(
                "Graphite3D",
                "Graphite 3D",
                new SolidColor(ColorUtils.fromArgb(4278190080L)),
                ColorUtils.fromArgb(4284505949L),
                new ThemeSurface(
                        null,
                        0L,
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, BrushPalette.GRAPHITE_3D_PRIMARY, 83),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4279772465L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4279004291L)), Color.WHITE, 2035),
                new ShapeStyle(new GradientBrush(Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4280302147L)),
                        Color.wrap(ColorUtils.fromArgb(4281095012L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // Passes the same BrushPalette.GRAPHITE_3D_PRIMARY constant as graphite3d. Its TextStyle
        // and ShapeStyle arguments are identical to darkGrey3d's.
        Theme black3d = new Theme(
                "Black3D",
                "Black 3D",
                new SolidColor(ColorUtils.fromArgb(4278190080L)),
                ColorUtils.fromArgb(4284505949L),
                new ThemeSurface(
                        null,
                        0L,
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, BrushPalette.GRAPHITE_3D_PRIMARY, 83),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4278190080L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4293324277L)), ColorUtils.fromArgb(4279969074L), 2035),
                new ShapeStyle(new GradientBrush(Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4278190080L)),
                        Color.wrap(ColorUtils.fromArgb(4282203453L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // Differs from black3d only in the id, the name, the first surface's palette brush and the
        // second surface's fill literal.
        Theme darkGrey3d = new Theme(
                "DarkGrey3D",
                "Dark Grey 3D",
                new SolidColor(ColorUtils.fromArgb(4278190080L)),
                ColorUtils.fromArgb(4284505949L),
                new ThemeSurface(
                        null,
                        0L,
                        Color.withAlpha(Color.WHITE, 0.32F),
                        Color.WHITE,
                        null, BrushPalette.DARK_GREY_3D_PRIMARY, 83),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4282400832L),
                        Color.withAlpha(Color.WHITE, 0.4F),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4293324277L)), ColorUtils.fromArgb(4279969074L), 2035),
                new ShapeStyle(new GradientBrush(Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4278190080L)),
                        Color.wrap(ColorUtils.fromArgb(4282203453L))})))
                        , ColorUtils.fromArgb(4281057508L), Color.WHITE, 260847)
        );

        // The id is "Ember3D" and the display name is "Dark Ember 3D". It builds on sunsetEmber's
        // background, color argument, border colors and ShapeStyle, but its first surface pairs 0L
        // with BrushPalette.EMBER_3D_PRIMARY (so 83). Its text brush is a SolidColor instead of a
        // list-based brush, still with 0L third, so 2043.
        Theme ember3d = new Theme(
                "Ember3D",
                "Dark Ember 3D",
                new SolidColor(ColorUtils.fromArgb(4280555798L)),
                ColorUtils.fromArgb(4294937168L),
                new ThemeSurface(
                        null,
                        0L,
                        ColorUtils.fromArgb(4283971371L),
                        Color.WHITE,
                        null, BrushPalette.EMBER_3D_PRIMARY, 83),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4278847495L),
                        ColorUtils.fromArgb(4287779127L),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(
                        0L, new SolidColor(ColorUtils.fromArgb(4294503907L)), 0L, 2043),
                new ShapeStyle(new GradientBrush(
                        Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                                Color.wrap(ColorUtils.fromArgb(4293253067L)),
                                Color.wrap(ColorUtils.fromArgb(4293253067L))}))),
                        0L, 0L, 262127)
        );

        // The shape tint reuses the background literal. A tint with 0L and Color.WHITE gives
        // 262143 - 16 - 1024 = 261103. The first surface pairs 0L with
        // BrushPalette.RUBY_NIGHT_PRIMARY, so 83.
        Theme rubyNight = new Theme(
                "ruby_night",
                "Ruby Night",
                new SolidColor(ColorUtils.fromArgb(4280357911L)),
                ColorUtils.fromArgb(4294927484L),
                new ThemeSurface(
                        null,
                        0L,
                        ColorUtils.fromArgb(4283904057L),
                        ColorUtils.fromArgb(4294305256L),
                        null, BrushPalette.RUBY_NIGHT_PRIMARY, 83),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4284355618L),
                        ColorUtils.fromArgb(4287710036L),
                        Color.WHITE,
                        null, null, 113),
                new TextStyle(
                        0L, Brushes.fromColors(CollectionUtils.listOf(new Color[]{
                        Color.wrap(ColorUtils.fromArgb(4294955480L)),
                        Color.wrap(ColorUtils.fromArgb(4294955480L))})), 0L, 2043),
                new ShapeStyle(new ColorTint(ColorUtils.fromArgb(4280357911L)), 0L, Color.WHITE, 261103)
        );

        // The text brush and the shape tint share one literal. Color.BLACK as the third TextStyle
        // argument counts as a supplied color, giving 2035. The ShapeStyle passes 0L for both
        // colors, so it ends at 262127.
        Theme darkCyan = new Theme(
                "DarkCyan",
                "Dark Cyan",
                new SolidColor(ColorUtils.fromArgb(4278238420L)),
                ColorUtils.fromArgb(4279923688L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4282795076L),
                        ColorUtils.fromArgb(4291876058L),
                        ColorUtils.fromArgb(4294967295L),
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4278190080L),
                        ColorUtils.fromArgb(4290034113L),
                        ColorUtils.fromArgb(4294967295L),
                        null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4291950332L)), Color.BLACK, 2035),
                new ShapeStyle(new ColorTint(ColorUtils.fromArgb(4291950332L)), 0L, 0L, 262127)
        );

        // The ShapeStyle is fully empty at 262143, as in lightTheme and light3d. The text brush
        // uses the same literal as light3d's, with the same 2035 mask.
        Theme lavender = new Theme(
                "lavender",
                "Lavender",
                new SolidColor(ColorUtils.fromArgb(4293913591L)),
                ColorUtils.fromArgb(4286142392L),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4294967295L),
                        ColorUtils.fromArgb(4292925680L),
                        ColorUtils.fromArgb(4278190080L),
                        null, null, 113),
                new ThemeSurface(
                        null,
                        ColorUtils.fromArgb(4279566907L),
                        ColorUtils.fromArgb(4290884575L),
                        ColorUtils.fromArgb(4294967295L),
                        null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4280427042L)), Color.WHITE, 2035),
                new ShapeStyle(null, 0L, 0L, 262143)
        );

        // The text brush and the shape tint share one literal, and the masks, 2035 and 262127,
        // match darkCyan's for the same argument pattern.
        Theme darkAurora = new Theme("dark_aurora",
                "Dark Aurora",
                new SolidColor(ColorUtils.fromArgb(4279247649L)),
                ColorUtils.fromArgb(4284799157L),
                new ThemeSurface(null,
                        ColorUtils.fromArgb(4279973939L),
                        ColorUtils.fromArgb(4281357901L),
                        Color.WHITE,
                        null, null, 113),
                new ThemeSurface(null, ColorUtils.fromArgb(4280832842L),
                        ColorUtils.fromArgb(4281955171L),
                        Color.WHITE, null, null, 113),
                new TextStyle(0L, new SolidColor(ColorUtils.fromArgb(4292802798L)), Color.BLACK, 2035),
                new ShapeStyle(new ColorTint(ColorUtils.fromArgb(4292802798L)), 0L, 0L, 262127));

        // Runs during class initialization, after every preset above exists and before themes is
        // assigned. Code reached from this call on the same thread that reads ThemePresets.themes
        // would therefore see null, while lightTheme is already set.
        KeyboardLayouts.preloadLayouts();

        // The order of this array, not the order of construction above, decides the order of
        // themes. lightTheme is at index 0 and silverGlass is last at index 24.
        Theme[] presets = new Theme[25];
        // Stores the same object as the lightTheme field, so both references point to a single
        // instance.
        presets[0] = lightTheme;
        presets[1] = light3d;
        presets[2] = lightGrey3d;
        presets[3] = lavender;
        presets[4] = darkCyan;
        presets[5] = mint;
        presets[6] = rose;
        presets[7] = skyBlue;
        presets[8] = graphite;
        presets[9] = ocean;
        presets[10] = blue;
        presets[11] = darkAurora;
        presets[12] = midnightBlue;
        presets[13] = sunsetEmber;
        presets[14] = rubyNight;
        presets[15] = graphite3d;
        presets[16] = darkBlue3d;
        presets[17] = black3d;
        presets[18] = darkGrey3d;
        presets[19] = green3d;
        presets[20] = pistachio3d;
        presets[21] = null;
        presets[22] = ember3d;
        presets[23] = purple3d;
        presets[24] = silverGlass;
        // This is the only assignment to the static final field themes. Java requires it to be
        // assigned exactly once in the static initializer, so removing or duplicating it would not
        // compile.
        themes = ThemeList.toArrayList(presets);
    }
}
