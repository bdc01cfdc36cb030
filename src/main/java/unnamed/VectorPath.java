/*
 * Holds one path of a vector image: its nodes, its fill and stroke settings, and its trim values.
 * equals and hashCode cover every field, so two paths built with identical settings compare equal
 * and hash alike.
 */
package unnamed;

import java.util.List;

public final class VectorPath extends VectorNode {
    public final String name;
    public final List path;
    public final int fillType;
    public final PaintBrush fillBrush;
    public final float fillAlpha;
    public final PaintBrush strokeBrush;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int strokeCap;
    public final int strokeJoin;
    public final float strokeMiterLimit;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    /**
     * All arguments are stored as given. If the caller later changes the path list, equals and
     * hashCode results for this object change with it.
     */
    public VectorPath(
            String name, List path, int fillType, PaintBrush fillBrush, float fillAlpha,
            PaintBrush strokeBrush, float strokeAlpha, float strokeWidth,
            int strokeCap, int strokeJoin, float strokeMiterLimit,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.path = path;
        this.fillType = fillType;
        this.fillBrush = fillBrush;
        this.fillAlpha = fillAlpha;
        this.strokeBrush = strokeBrush;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.strokeMiterLimit = strokeMiterLimit;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Classes must match exactly, so an instance of a subclass is never equal to a VectorPath.
        if (obj == null || VectorPath.class != obj.getClass()) return false;
        VectorPath other = (VectorPath) obj;
        // name.equals is called directly, so name must be non-null. The brushes and node list go
        // through ColorUtils.areEqual, and the float fields are compared with ==.
        return this.name.equals(other.name) &&
                ColorUtils.areEqual(this.fillBrush, other.fillBrush) &&
                this.fillAlpha == other.fillAlpha &&
                ColorUtils.areEqual(this.strokeBrush, other.strokeBrush) &&
                this.strokeAlpha == other.strokeAlpha &&
                this.strokeWidth == other.strokeWidth &&
                this.strokeCap == other.strokeCap &&
                this.strokeJoin == other.strokeJoin &&
                this.strokeMiterLimit == other.strokeMiterLimit &&
                this.trimPathStart == other.trimPathStart &&
                this.trimPathEnd == other.trimPathEnd &&
                this.trimPathOffset == other.trimPathOffset &&
                this.fillType == other.fillType &&
                ColorUtils.areEqual(this.path, other.path);
    }

    @Override
    public final int hashCode() {
        // name and path are dereferenced without checks, while a null brush contributes 0. Each
        // field is folded in with multiplier 31, and fillType is added last with no trailing
        // multiply.
        int result = name.hashCode() * 31;
        result = (path.hashCode() + result) * 31;
        result = (result + (fillBrush != null ? fillBrush.hashCode() : 0)) * 31;
        result = FloatHashing.combine(this.fillAlpha, result, 31);
        result = (result + (strokeBrush != null ? strokeBrush.hashCode() : 0)) * 31;
        result = FloatHashing.combine(this.strokeAlpha, result, 31);
        result = FloatHashing.combine(this.strokeWidth, result, 31);
        result = IntHashing.combine(this.strokeCap, result, 31);
        result = IntHashing.combine(this.strokeJoin, result, 31);
        result = FloatHashing.combine(this.strokeMiterLimit, result, 31);
        result = FloatHashing.combine(this.trimPathStart, result, 31);
        result = FloatHashing.combine(this.trimPathEnd, result, 31);
        result = FloatHashing.combine(this.trimPathOffset, result, 31);
        return Integer.hashCode(this.fillType) + result;
    }
}
