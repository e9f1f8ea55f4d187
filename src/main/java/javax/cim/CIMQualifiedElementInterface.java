/*
 * Gives access to an element's qualifiers by index or by name, as a count or the full array, and
 * by presence or value.
 */
package javax.cim;

/**
 * An element that carries qualifiers.
 */
public interface CIMQualifiedElementInterface
{
    public CIMQualifier<?> getQualifier(int index);

    public CIMQualifier<?> getQualifier(String name);

    public int getQualifierCount();

    public CIMQualifier<?>[] getQualifiers();

    public Object getQualifierValue(String name);

    public boolean hasQualifier(String name);

    public boolean hasQualifierValue(String name, Object value);
}
