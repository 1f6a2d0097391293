// Stand-in for Jetpack Compose's ShaderBrush: a brush that makes an Android shader for the size it
// fills (a packed Size: width in the high 32 bits, height in the low 32).
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrushBase {
    public abstract Shader createShader(long size);
}
