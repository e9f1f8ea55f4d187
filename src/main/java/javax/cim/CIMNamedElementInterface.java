package javax.cim;

/**
 * An element that an object path names: a class, an instance or a qualifier type.
 */
public interface CIMNamedElementInterface
{
    public CIMObjectPath getObjectPath();
}
