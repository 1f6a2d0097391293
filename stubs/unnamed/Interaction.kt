// Stand-in for Compose foundation's Interaction and its kinds (PressInteraction.Press/Release/Cancel,
// HoverInteraction.Enter/Exit, FocusInteraction.Focus/Unfocus, DragInteraction.Start/Stop/Cancel):
// what an interaction source emits; each ending event names the event that it ends.
package unnamed

interface Interaction

interface PressInteraction : Interaction

class PressStart(@JvmField val position: Position) : PressInteraction

class PressRelease(@JvmField val press: PressStart) : PressInteraction

class PressCancel(@JvmField val press: PressStart) : PressInteraction

class HoverEnter : Interaction

class HoverExit(@JvmField val enter: HoverEnter) : Interaction

class FocusGain : Interaction

class FocusLoss(@JvmField val focus: FocusGain) : Interaction

class DragStart : Interaction

class DragStop(@JvmField val start: DragStart) : Interaction

class DragCancel(@JvmField val start: DragStart) : Interaction
