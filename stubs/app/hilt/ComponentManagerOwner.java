// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager<Object> as the fragments
// name it (app.hilt.ComponentManagerOwner); one interface with components.ComponentManagerOwner.
package app.hilt;

public interface ComponentManagerOwner extends components.ComponentManagerOwner {}
