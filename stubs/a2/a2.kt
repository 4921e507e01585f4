// Bridge: a2 is the recovered code's name for androidx.compose.ui.node's ComposeUiNode (k_2.java: its
// constructor and setters); j_2 is the type of its constructor.
package a2

/** ComposeUiNode.Constructor's type: a node factory. */
typealias j_2 = () -> Any?
