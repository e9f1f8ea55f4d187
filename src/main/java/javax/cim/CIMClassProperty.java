package javax.cim;

import java.io.Serializable;
import java.util.Arrays;

/**
 * CIM Class Property is the additional support for the qualifier based on the
 * CIM Property, and adding the propagation info for the property in the CIM
 * class.
 *
 * @see CIMClass
 * @see CIMProperty
 * @see CIMQualifier
 */
public class CIMClassProperty<E> extends CIMProperty<E> implements CIMQualifiedElementInterface,
        Serializable
{

  static final long serialVersionUID = -1455588144409014311L;

  private final boolean mPropagated;

  private final CIMQualifier<?>[] mQualifiers;

  /**
   * Create a CIM Class Property.
   *
   * @param name
   *          CIM Class Property name
   * @param type
   *          CIM Class Property data type
   * @param value
   *          CIM Class Property value
   * @param qualifiers
   *          CIM Class Property Qualifier array
   * @param key
   *          CIM Class Property boolean flag indicating whether it is a key
   * @param propagated
   *          CIM Class Property boolean flag indicating whether it is
   *          propagated or not.
   */
  public CIMClassProperty(
      String name,
      CIMDataType type,
      E value,
      CIMQualifier<?>[] qualifiers,
      boolean key,
      boolean propagated)
  {
    super(name, type, value, key);
    // Null qualifiers become an empty array. A given array is kept as is and returned by
    // getQualifiers.
    mQualifiers = (null == qualifiers) ? new CIMQualifier[0] : qualifiers;
    mPropagated = propagated;
  }

  @Override
  public boolean equals(Object obj)
  {
    try
    {
      if (!(obj instanceof CIMClassProperty<?>))
        return false;

      // The propagated flag is not compared. Qualifiers are compared as sorted copies, so their
      // order does not matter.
      if (!super.equals(obj))
        return false;


      @SuppressWarnings("unchecked")
      CIMClassProperty<E> p = (CIMClassProperty<E>) obj;

      CIMQualifier<?>[] qual1 = mQualifiers.clone();
      CIMQualifier<?>[] qual2 = p.mQualifiers.clone();

      Arrays.sort(qual1);
      Arrays.sort(qual2);

      if (!Arrays.equals(qual1, qual2))
        return false;

      return true;
    } catch (Throwable e)
    {
      // Any failure during comparison, such as sorting the qualifiers, yields false rather than an
      // exception.
      return false;
    }
  }

  /**
   * @return a copy of this property, with its qualifiers only if requested.
   */
  public CIMClassProperty<E> filter(boolean includeQualifiers)
  {
    // localOnly is false here, so every qualifier is kept when qualifiers are included.
    return filter(includeQualifiers, false);
  }

  public CIMClassProperty<E> filter(boolean includeQualifiers,
      boolean localOnly)
  {
    // The value object is reused, not copied, and the key and propagated flags carry over. Without
    // qualifiers the copy gets an empty array.
    return new CIMClassProperty<>( getName()
                                , getDataType()
                                , getValue()
                                , includeQualifiers ?
                                    SharedMethods.getFilteredQualifiers(localOnly, mQualifiers) :
                                    null
                                , isKey()
                                , isPropagated()
                                );
  }

  @Override
  public CIMQualifier<?> getQualifier(int index)
      throws ArrayIndexOutOfBoundsException
  {

    return mQualifiers[index];
  }

  @Override
  public CIMQualifier<?> getQualifier(String name)
  {
    if (name != null)
      for (CIMQualifier<?> qualifier : mQualifiers)
      {
        // The match is case-insensitive, and the first match wins.
        if (qualifier.getName().equalsIgnoreCase(name))
          return qualifier;
      }

    return null;
  }

  @Override
  public int getQualifierCount()
  {
    return mQualifiers.length;
  }

  @Override
  public CIMQualifier<?>[] getQualifiers()
  {
    return mQualifiers;
  }

  @Override
  public Object getQualifierValue(String name)
  {
    CIMQualifier<?> q = getQualifier(name);

    if (q != null)
      return q.getValue();

    return null;
  }

  @Override
  public int hashCode()
  {
    int hash = super.hashCode();
    // XOR keeps the hash independent of qualifier order. The propagated flag is left out, as
    // equals leaves it out.
    for (CIMQualifier<?> q : mQualifiers)
      hash ^= q.hashCode();

    return hash;
  }

  @Override
  public boolean hasQualifier(String name)
  {
    return getQualifier(name) != null;
  }

  @Override
  public boolean hasQualifierValue(String name, Object value)
  {
    CIMQualifier<?> q = getQualifier(name);

    // A qualifier with a null value never matches.
    return (q != null) && (q.getValue() != null) && (q.getValue().equals(value));
  }

  /**
   * @return boolean flag indicating whether the CIM Property is propagated or
   *         not.
   */
  public boolean isPropagated()
  {
    return mPropagated;
  }
}
