// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager<Object> as the fragments
// name it (injection.ComponentManagerOwner); one interface with components.ComponentManagerOwner.
package injection;

public interface ComponentManagerOwner extends components.ComponentManagerOwner {}
