/*
 * A brush that returns the same prebuilt Shader for any requested size, ignoring the size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderBrushBase {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
