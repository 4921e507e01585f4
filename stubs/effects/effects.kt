// Bridge: effects.EffectKey is the constant key the recovered screens give a LaunchedEffect that
// runs once per entering the composition: Unit, as LaunchedEffect(Unit) passes it.
package effects

val EffectKey: Any = Unit
