/*
 * Builds fixed vector icons once, when the class is first loaded, and builds text icons on demand.
 * The static block fills one 24-unit icon with two mirrored arrow shapes. It then builds three
 * letter icons, each through three addLetter calls that place a drawer's letter at fixed offsets.
 * createTextIcon measures and centers the lines of a string with Android's Paint, frames them with
 * outward arrows, and turns the glyph outlines into sampled polylines. Every path shares the
 * Colors.DEFAULT color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LanguageIcons {
    public static final VectorIcon kashidehIcon;
    public static final LazyHolder fillBrush;
    public static final LazyHolder strokeBrush;
    public static final VectorIcon symbolsLettersIcon;
    public static final VectorIcon latinLettersIcon;
    public static final VectorIcon persianLettersIcon;

    static {
        long color = Colors.DEFAULT;
        VectorIconBuilder iconBuilder = new VectorIconBuilder("kashidehIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush brush = new SolidBrush(color);
        int fillType = VectorDefaults.FILL_TYPE;
        PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 1);
        // The first closed shape is an arrow pointing left with its tip at (2,12) and a shaft from
        // x=8 to 13. The second mirrors it with its tip at (22,12) and a shaft from 16 back to 11,
        // so the two shafts overlap between x=11 and 13.
        pathBuilder.moveTo(2.0f, 12.0f);
        pathBuilder.lineTo(8.0f, 6.0f);
        pathBuilder.lineTo(8.0f, 10.0f);
        pathBuilder.lineTo(13.0f, 10.0f);
        pathBuilder.lineTo(13.0f, 14.0f);
        pathBuilder.lineTo(8.0f, 14.0f);
        pathBuilder.lineTo(8.0f, 18.0f);
        pathBuilder.close();
        pathBuilder.moveTo(22.0f, 12.0f);
        pathBuilder.lineTo(16.0f, 6.0f);
        pathBuilder.lineTo(16.0f, 10.0f);
        pathBuilder.lineTo(11.0f, 10.0f);
        pathBuilder.lineTo(11.0f, 14.0f);
        pathBuilder.lineTo(16.0f, 14.0f);
        pathBuilder.lineTo(16.0f, 18.0f);
        pathBuilder.close();
        List nodes = pathBuilder.nodes;

        // Both shapes go in as a single filled path with brush and no stroke brush.
        VectorIconBuilder.addPath(iconBuilder, nodes, 0, brush, null, 0.0f, 0, 0, 4.0f);
        kashidehIcon = iconBuilder.build();

        fillBrush = new LazyHolder(new IconSupplier((byte) 13));
        strokeBrush = new LazyHolder(new IconSupplier((byte) 14));

        // Each letter icon places one letter at (12, 6.8) and two at y=17.3. Those two sit at
        // x=5.95 and 18.05, each 6.05 from the center line x=12, so the three form a symmetric
        // triangle.
        VectorIconBuilder symbolsBuilder = new VectorIconBuilder("SymbolsLetters", 32.0f, 32.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        addLetter(symbolsBuilder, 12.0f, 6.8f, new LetterPathDrawer((byte) 6));
        addLetter(symbolsBuilder, 5.95f, 17.3f, new LetterPathDrawer((byte) 7));
        addLetter(symbolsBuilder, 18.05f, 17.3f, new LetterPathDrawer((byte) 8));
        symbolsLettersIcon = symbolsBuilder.build();

        VectorIconBuilder latinBuilder = new VectorIconBuilder("LatinLetters", 32.0f, 32.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        addLetter(latinBuilder, 12.0f, 6.8f, new LetterPathDrawer((byte) 9));
        addLetter(latinBuilder, 5.95f, 17.3f, new LetterPathDrawer((byte) 10));
        addLetter(latinBuilder, 18.05f, 17.3f, new LetterPathDrawer((byte) 11));
        latinLettersIcon = latinBuilder.build();

        VectorIconBuilder persianBuilder = new VectorIconBuilder("PersianLetters", 32.0f, 32.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        addLetter(persianBuilder, 12.0f, 6.8f, new LetterPathDrawer((byte) 12));
        addLetter(persianBuilder, 5.95f, 17.3f, new LetterPathDrawer((byte) 4));
        addLetter(persianBuilder, 18.05f, 17.3f, new LetterPathDrawer((byte) 5));
        persianLettersIcon = persianBuilder.build();
    }

    /**
     * Lays the lines of text out as a centered block, with an arrow on each side, in an icon sized
     * to fit that text.
     */
    public static VectorIcon createTextIcon(String name, String text) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the 10-unit text size fixes every later
        // measurement.
        Paint paint = new Paint(1);
        paint.setTextSize(10.0f);

        Iterable textLines = StringSplitter.split(text, new char[]{'\n'});
        ArrayList lines = new ArrayList();
        Iterator lineIterator = textLines.iterator();
        while (lineIterator.hasNext()) {
            CollectionAdder.addAll(ListSupport.toStringList((String) lineIterator.next()), lines);
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so descent minus ascent gives the full positive height of one line.
        float textLineHeight = fontMetrics.descent - fontMetrics.ascent;

        ArrayList widths = new ArrayList(CollectionSizing.sizeOrDefault(lines));
        Iterator widthSource = lines.iterator();
        while (widthSource.hasNext()) {
            widths.add(Float.valueOf(paint.measureText((String) widthSource.next())));
        }
        Iterator widthIterator = widths.iterator();
        // Takes the largest measured width; with no lines widest stays null and maxWidth becomes
        // 0.
        Float widest = !widthIterator.hasNext() ? null : (Float) widthIterator.next();
        if (widthIterator.hasNext()) {
            float runningMax = ((Number) widest).floatValue();
            do {
                runningMax = Math.max(runningMax, ((Number) widthIterator.next()).floatValue());
            } while (widthIterator.hasNext());
            widest = Float.valueOf(runningMax);
        }
        float maxWidth = widest != null ? widest.floatValue() : 0.0f;

        int count = lines.size();
        float lineStep = textLineHeight + 2.0f;
        // Lines are separated by 2-unit gaps; for example, 3 lines of height h give textHeight =
        // 2*2 + 3h.
        float textHeight = (count - 1) * 2.0f + count * textLineHeight;
        float two = 2;
        // The text starts at x=22 and the left arrow spans x=2 to 14, leaving an 8-unit gap. The
        // right arrow mirrors this: with maxWidth 30 the width is 74, and the right arrow spans 60
        // to 72.
        float width = 20.0f + 24.0f + maxWidth;
        // The height is at least 24, or the text height plus a 2-unit margin above and below.
        float height = Math.max(24.0f, 4.0f + textHeight);
        float centerY = height / two;
        // The top of the text block is centerY - textHeight/2, and subtracting the negative ascent
        // moves down to the first baseline. For example, with height 24, textHeight 12 and ascent
        // -9, the baseline is 6 + 9 = 15.
        float baseline = ((centerY - (textHeight / two)) - fontMetrics.ascent) + 0.0f;
        Path textPath = new Path();

        int index = 0;
        Iterator lineCursor = lines.iterator();
        while (lineCursor.hasNext()) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListSupport.throwIndexOverflow();
                throw null;
            }
            String line = (String) lineCursor.next();
            // center each line horizontally within the widest one
            float indent = (maxWidth - ((Number) widths.get(index)).floatValue()) / two;
            Path linePath = new Path();
            // Each line's outline lands at x = 22 + indent and y = baseline + index * lineStep, so
            // the lines stack downward one line height plus 2 apart.
            paint.getTextPath(line, 0, line.length(), 22.0f + indent, (index * lineStep) + baseline, linePath);
            textPath.addPath(linePath);
            index = nextIndex;
        }

        VectorIconBuilder iconBuilder = new VectorIconBuilder(name, width, height, width, height, 0L, 0, false, 224);
        long color = Colors.DEFAULT;
        SolidBrush arrowBrush = new SolidBrush(color);
        int fillType = VectorDefaults.FILL_TYPE;
        // arrows pointing outward on both sides of the text
        PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 1);
        // The left arrow has a shaft from x=14 to 2 at centerY and two head strokes that meet at
        // (2, centerY) from 5 units above and below. The right arrow repeats this from width-14 to
        // width-2.
        pathBuilder.moveTo(14.0f, centerY);
        pathBuilder.horizontalLineTo(two);
        pathBuilder.moveTo(8.0f, centerY - 5.0f);
        pathBuilder.lineTo(2.0f, centerY);
        pathBuilder.lineTo(8.0f, centerY + 5.0f);
        pathBuilder.moveTo(width - 16.0f + two, centerY);
        float rightTip = width - two;
        pathBuilder.horizontalLineTo(rightTip);
        pathBuilder.moveTo(width - 8.0f, centerY - 5.0f);
        pathBuilder.lineTo(rightTip, centerY);
        pathBuilder.lineTo(width - 8.0f, centerY + 5.0f);

        List nodes = pathBuilder.nodes;

        // These are open line segments, so they are added with stroke width 2 and no fill brush.
        VectorIconBuilder.addPath(iconBuilder, nodes, 0, null, arrowBrush, 2.0f, 1, 1, 4.0f);

        SolidBrush textBrush = new SolidBrush(color);

        // sample every text contour into a polyline
        ArrayList textNodes = new ArrayList(32);
        // PathMeasure starts on the first contour, so the do-while samples it before nextContour
        // moves on. Each non-empty contour is sampled every 0.25 units, then its exact end point
        // is added and it is closed. A contour of length 1.0 yields points at 0, 0.25, 0.5, 0.75
        // and 1.0, while zero-length contours add nothing.
        PathMeasure pathMeasure = new PathMeasure(textPath, false);
        float[] position = new float[2];
        do {
            float length = pathMeasure.getLength();
            if (!(length <= 0.0f)) {
                pathMeasure.getPosTan(0.0f, position, null);
                textNodes.add(new MoveToNode(position[0], position[1]));
                float distance = 0.25f;
                while (distance < length) {
                    pathMeasure.getPosTan(distance, position, null);
                    textNodes.add(new LineToNode(position[0], position[1]));
                    distance += 0.25f;
                }
                pathMeasure.getPosTan(length, position, null);
                textNodes.add(new LineToNode(position[0], position[1]));
                textNodes.add(CloseNode.INSTANCE);
            }
        } while (pathMeasure.nextContour());
        VectorIconBuilder.addPath(iconBuilder, textNodes, 1, textBrush, null, 0.0f, 0, 0, 4.0f);
        return iconBuilder.build();
    }

    /**
     * Each call adds one separate filled path to iconBuilder. The drawer writes through an
     * OffsetPathBuilder, which is anchored at (x, y) and started with begin(0, 0, 5.6).
     */
    public static final void addLetter(VectorIconBuilder iconBuilder, float x, float y, SingleArgFunction drawLetter) {
        long color = Colors.DEFAULT;
        SolidBrush brush = new SolidBrush(color);
        int fillType = VectorDefaults.FILL_TYPE;
        PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 1);
        OffsetPathBuilder letterBuilder = new OffsetPathBuilder(pathBuilder, x, y);
        letterBuilder.begin(0.0f, 0.0f, 5.6f);
        drawLetter.invoke(letterBuilder);
        List nodes = pathBuilder.nodes;

        VectorIconBuilder.addPath(iconBuilder, nodes, 1, brush, null, 0.0f, 0, 0, 4.0f);
    }
}
