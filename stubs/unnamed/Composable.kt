// Stand-in for Compose's @Composable annotation: it marks a composable function; with no Compose
// compiler here such a function takes its Composer as a parameter.
package unnamed

annotation class Composable
