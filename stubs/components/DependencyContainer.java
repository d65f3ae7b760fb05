// Stand-in for Firebase's ComponentContainer: a type only here.
package components;

public interface DependencyContainer {
}
