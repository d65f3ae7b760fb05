// Stand-in for Firebase's ComponentFactory: gives the instance (here an executor) for a container.
package components;

public interface InstanceFactory {
    Object getExecutor(DependencyContainer container);
}
