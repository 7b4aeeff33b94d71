// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager<Object> as the fragments
// name it (hilt.ComponentManagerOwner); one interface with components.ComponentManagerOwner.
package hilt;

public interface ComponentManagerOwner extends components.ComponentManagerOwner {}
