// Stand-in for Compose's LaunchedEffect(key1, key2, key3) { } as Kotlin source calls it: the composer
// is handed in, and the block runs through the effects stand-in (EffectsKt).
@file:JvmName("LaunchedEffectKt")
package unnamed

import kotlinx.coroutines.CoroutineScope

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, composer: Composer, block: suspend CoroutineScope.() -> Unit) {
    EffectsKt.LaunchedEffect(key1, key2, key3, block, composer)
}
