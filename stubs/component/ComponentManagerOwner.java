// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager<Object> as the fragments
// name it (component.ComponentManagerOwner); one interface with components.ComponentManagerOwner.
package component;

public interface ComponentManagerOwner extends components.ComponentManagerOwner {}
