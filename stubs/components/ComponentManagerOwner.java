// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager<Object> as the activities and
// the application name it (components.ComponentManagerOwner); the same interface under the names
// app.hilt., hilt., component. and injection.ComponentManagerOwner extends this one.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentManagerOwner extends GeneratedComponentManager<Object> {}
