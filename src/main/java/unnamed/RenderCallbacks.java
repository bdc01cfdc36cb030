/*
 * Declares lifecycle, binding, layout, drawing and scroll callbacks that receive scene nodes,
 * layout and drawing helpers, or event arguments. The interface carries no state and no default
 * behaviour.
 */
package unnamed;

public interface RenderCallbacks {
    void onStart();

    void onBind(SceneNode node, SceneNode nodeRenderer);

    void onStop();

    void onLayout(SceneNode node, SubcompositionHandler subcompositionHandler, LayoutNodeModifier layoutModifierNode, ScrollRect rectForScroll, EventArgs eventMask, EventArgs arguments);

    void onDetach();

    void onRelease();

    void onDraw(SceneNode renderLayer, DrawingContext drawContext, DrawDirection drawDirection, DrawExecutor drawExecutor);

    void onScroll(EventArgs scroll);
}
