package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Represents a CIM Class.
 *
 * @see CIMInstance
 * @see CIMObjectPath
 * @see CIMMethod
 * @see CIMProperty
 * @see CIMQualifier
 */
public class CIMClass extends CIMElement implements CIMQualifiedElementInterface,
    CIMNamedElementInterface, Comparable<CIMElement>, Serializable
{

  private static final long    serialVersionUID = -5634561913210025100L;
  private static final String  ASSOCIATION      = "Association";          //$NON-NLS-1$
  private static final String  KEY              = "Key";                  //$NON-NLS-1$

  private final boolean        mIsAssociation;
  private final boolean        mIsKeyed;

  private final CIMMethod<?>[]          mMethods;

  private final CIMObjectPath  mObjectPath;
  private final CIMClassProperty<?>[]   mProperties;
  private final CIMQualifier<?>[]       mQualifiers;

  private final String         mSuperClass;

  /**
   * Runs inside the super(...) call so a null path fails with IllegalArgumentException before any
   * field is set.
   */
  private static String getPath(CIMObjectPath path)
  {
    String retVal;
    if (null != path)
      retVal = path.getObjectName();
    else
      throw new IllegalArgumentException("path shall not be null.");              //$NON-NLS-1$
    return retVal;
  }

  /**
   * Create a CIM Class.
   *
   * @param path
   *          the object path of the CIM Class
   * @param superclass
   *          the name of the super class
   * @param qualifiers
   *          the array of CIM Qualifiers
   * @param properties
   *          the array of CIM Properties
   * @param methods
   *          the array of CIM Methods
   * @param isAssociation
   *          the association qualifier flag
   * @param isKeyed
   *          the keyed qualifier flag
   */
  public CIMClass(
      CIMObjectPath path,
      String superclass,
      CIMQualifier<?>[] qualifiers,
      CIMClassProperty<?>[] properties,
      CIMMethod<?>[] methods,
      boolean isAssociation,
      boolean isKeyed)
  {
    super(getPath(path));
    mObjectPath = path;
    mSuperClass = superclass;
    // Null arrays become empty ones, so counts and loops never meet null. Given arrays are kept as
    // they are, and the getters return them.
    mMethods = (methods != null) ? methods : new CIMMethod[0];
    mQualifiers = (qualifiers != null) ? qualifiers : new CIMQualifier[0];
    mProperties = (properties != null) ? properties : new CIMClassProperty[0];
    mIsKeyed = isKeyed;
    mIsAssociation = isAssociation;
  }

  /**
   * Create a CIM Class, deriving the association and keyed flags from the
   * qualifiers and properties.
   *
   * @param name
   *          the name of the CIM Class
   * @param superclass
   *          the name of the super class
   * @param qualifiers
   *          the array of CIM Qualifiers
   * @param properties
   *          the array of CIM Properties
   * @param methods
   *          the array of CIM Methods
   */
  public CIMClass(
      String name,
      String superclass,
      CIMQualifier<?>[] qualifiers,
      CIMClassProperty<?>[] properties,
      CIMMethod<?>[] methods)
  {
    super(name);
    mObjectPath = new CIMObjectPath(name);
    mSuperClass = superclass;
    mMethods = (methods != null) ? methods : new CIMMethod[0];
    mQualifiers = (qualifiers != null) ? qualifiers : new CIMQualifier[0];
    mProperties = (properties != null) ? properties : new CIMClassProperty[0];
    boolean b = false;

    // An association when an Association qualifier, matched case-insensitively, is Boolean.TRUE.
    if (null != qualifiers)
      for (CIMQualifier<?> q : qualifiers)
        if (ASSOCIATION.equalsIgnoreCase(q.getName()) && Boolean.TRUE.equals(q.getValue()))
        {
          b = true;
        }
    mIsAssociation = b;

    b = false;
    // Keyed only when some property carries a Key qualifier equal to Boolean.TRUE. The property's
    // own key flag is not consulted here. A property whose lookup throws counts as not a key.
    if (null != properties)
      for (CIMClassProperty<?> p : properties)
        try
        {
          Object val = p.getQualifierValue(KEY);

          if ((null != val) && (val.equals(Boolean.TRUE)))
          {
            b = true;
            break;
          }
        } catch (Throwable e)
        {
          // nothing to do
        }
    mIsKeyed = b;
  }

  @Override
  public int compareTo(CIMElement o)
  {
    // Any non-CIMClass argument throws ClassCastException. Ordering uses the object path only, so
    // two classes that equals tells apart can still compare as 0.
    CIMClass c = (CIMClass) o;
    return mObjectPath.compareTo(c.mObjectPath);
  }

  /**
   * Check whether two CIM Classes are the same or not.
   *
   * @param obj
   *          the CIM object compared to
   * @return true if two CIM Classes are the same.
   */
  @Override
  public boolean equals(Object obj)
  {
    // Super class names compare case-insensitively, and null matches only null. The keyed flag is
    // not compared.
    if (((obj instanceof CIMClass))
        && (super.equals(obj)))
    {
      CIMClass clazz = (CIMClass) obj;

      if ((mObjectPath.equals(clazz.getObjectPath()))
          && ((mSuperClass == null) ? clazz.mSuperClass == null : mSuperClass
              .equalsIgnoreCase(clazz.mSuperClass))
          && (mIsAssociation == clazz.mIsAssociation))
      {

        // Methods, properties and qualifiers are compared as sorted copies, so order does not
        // matter and the stored arrays stay unsorted.
        CIMMethod<?>[] methods = mMethods.clone();

        CIMMethod<?>[] clazzmethods = clazz.mMethods.clone();

        Arrays.sort(methods);
        Arrays.sort(clazzmethods);
        if (Arrays.equals(methods,clazzmethods))
        {
          CIMProperty<?>[] props = mProperties.clone();
          CIMProperty<?>[] clazzprops = clazz.mProperties.clone();
          Arrays.sort(props);
          Arrays.sort(clazzprops);
          if (Arrays.equals(props, clazzprops))
          {
            CIMQualifier<?>[] quals = mQualifiers.clone();
            CIMQualifier<?>[] clazzquals = clazz.mQualifiers.clone();
            Arrays.sort(quals);
            Arrays.sort(clazzquals);
            if (Arrays.equals(quals, clazzquals))
            {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Returns this class, or a copy reduced to local elements and/or stripped
   * of qualifiers.
   */
  public CIMClass filterProperties(boolean localOnly
      , boolean includeQualifiers)
  {
    // There is nothing to remove, so this instance itself is returned.
    if (!localOnly && includeQualifiers)
      return this;

    // A null list becomes an empty array in the constructor. Path, super class and both flags are
    // kept even when qualifiers are dropped.
    CIMQualifier<?>[] qualList = includeQualifiers ?
                          SharedMethods.getFilteredQualifiers(localOnly, mQualifiers) :
                            null;
    CIMClassProperty<?>[] propList = getFilteredProperties(localOnly
                                                , includeQualifiers);
    CIMMethod<?>[] methodList = getFilteredMethods(localOnly
                                                , includeQualifiers);
    return new CIMClass( getObjectPath()
                       , mSuperClass
                       , qualList
                       , propList
                       , methodList
                       , mIsAssociation
                       , mIsKeyed
                       );
  }

  private CIMMethod<?>[] getFilteredMethods(boolean localOnly
                                          , boolean includeQualifier)
  {
    ArrayList<CIMMethod<?>> methodList = new ArrayList<> ();
    if (mMethods != null
        && mMethods.length > 0)
    {
      for (CIMMethod<?> m : mMethods)
      {
        // A method is kept unless localOnly is set and the method is propagated.
        if ((localOnly && !m.isPropagated())
            || (!localOnly)
           )
        {
          methodList.add(m.filter(includeQualifier, localOnly));
        }
      }
    }
    if (!methodList.isEmpty())
        return methodList.toArray(new CIMMethod[methodList.size()]);

    // Returns null, not an empty array, when nothing is kept.
    return null;
  }


  private CIMClassProperty<?>[] getFilteredProperties(boolean localOnly
      , boolean includeQualifier)
  {
    ArrayList<CIMClassProperty<?>> propList = new ArrayList<> ();
    if (mProperties != null
        && mProperties.length > 0)
    {
      for (CIMClassProperty<?> cp : mProperties)
      {
        if ((localOnly && !cp.isPropagated())
            || (!localOnly)
           )
        {
          // localOnly is passed on so the property's qualifiers are filtered the same way.
          propList.add(cp.filter(includeQualifier, localOnly));
        }
      }
    }
    if (!propList.isEmpty())
        return propList.toArray(
            new CIMClassProperty[propList.size()]);

    return null;
  }

  public CIMClassProperty<?>[] getKeys()
  {
    // Uses each property's key flag, not its Key qualifier. Builds a new array on each call, empty
    // when there are no keys.
    ArrayList<CIMClassProperty<?>> l = new ArrayList<> ();
    for (CIMClassProperty<?> property : mProperties)
    {
      if (property.isKey())
        l.add(property);
    }
    return l.toArray(new CIMClassProperty[l.size()]);
  }

  /**
   * @param index
   * @return the method at index's location.
   * @throws ArrayIndexOutOfBoundsException
   */
  public CIMMethod<?> getMethod(int index)
      throws ArrayIndexOutOfBoundsException
  {

    return mMethods[index];
  }

  /**
   * @param name
   *          the name of the method
   * @return the method named by the passed in argument.
   */
  public CIMMethod<?> getMethod(String name)
  {
    if ((mMethods == null) || (name == null))
      return null;
    for (CIMMethod<?> method : mMethods)
    {
      // The match is case-insensitive, and the first match wins.
      if (method.getName().equalsIgnoreCase(name))
      {
        return method;
      }
    }

    return null;
  }

  /**
   * @return the method count in this CIM Class
   */
  public int getMethodCount()
  {
    return mMethods.length;
  }

  /**
   * @return the array of CIM Methods
   */
  public CIMMethod<?>[] getMethods()
  {
    return mMethods;
  }

  @Override
  public CIMObjectPath getObjectPath()
  {
    return mObjectPath;
  }

  /**
   * @return the array of CIM Properties
   */
  public CIMClassProperty<?>[] getProperties()
  {
    return mProperties;
  }

  /**
   * @param index
   * @return the property at index's location.
   * @throws ArrayIndexOutOfBoundsException
   */
  public CIMClassProperty<?> getProperty(int index)
      throws ArrayIndexOutOfBoundsException
  {

    return mProperties[index];
  }

  /**
   * Lookup the property by name.
   *
   * @param name
   *          name of property
   * @return the cim property found or null
   */
  public CIMClassProperty<?> getProperty(String name)
  {
    if ((mProperties == null) || (name == null))
      return null;
    for (CIMClassProperty<?> property : mProperties)
    {
      if (property.getName().equalsIgnoreCase(name))
      {
        return property;
      }
    }

    return null;
  }

  /**
   * @return the property count of the CIM Class
   */
  public int getPropertyCount()
  {
    return mProperties.length;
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
        if (qualifier.getName().equalsIgnoreCase(name))
        {
          return qualifier;
        }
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
    {
      return q.getValue();
    }

    return null;
  }

  /**
   * @return the name of the CIM Class's super class
   */
  public String getSuperClassName()
  {
    return mSuperClass;
  }

  @Override
  public int hashCode()
  {
    // XOR makes the result independent of element order, in line with the order-free equals. Equal
    // elements cancel, so two identical qualifiers add nothing. A false association flag
    // contributes 1 and a true one 0; the keyed flag is left out, as equals leaves it out.
    int hash = super.hashCode();

    if (null != mSuperClass)
      hash ^= mSuperClass.toLowerCase().hashCode();
    hash ^= mIsAssociation ? 0 : 1;
    if (null != mObjectPath)
      hash ^= mObjectPath.hashCode();

    if (null != mMethods)
      for (CIMMethod<?> m : mMethods)
        hash ^= m.hashCode();

    if (null !=  mProperties)
      for (CIMProperty<?> p : mProperties)
        hash ^= p.hashCode();

    if (null !=  mQualifiers)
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

    // A qualifier with a null value never matches, even when value is null.
    if ((q != null) && (q.getValue() != null) && (q.getValue().equals(value)))
    {
      return true;
    }

    return false;
  }

  /**
   * @return the value of the association qualifier
   */
  public boolean isAssociation()
  {
    return mIsAssociation;
  }

  /**
   * @return the value of the keyed qualifier.
   */
  public boolean isKeyed()
  {
    return mIsKeyed;
  }

  /**
   * Create a CIMInstance based on this CIM Class
   *
   * @return new CIMInstance instance.
   */
  public CIMInstance newInstance()
  {

    // Each property keeps its name, type, value and key flag, but loses its qualifiers and
    // propagation. The instance shares this class's object path.
    CIMProperty<?>[] cpArray = new CIMProperty<?>[mProperties.length];

    for (int i = 0; i < mProperties.length; i++)
    {
      CIMClassProperty<?> ccp = mProperties[i];
      cpArray[i] = new CIMProperty<>(ccp.getName(),
          ccp.getDataType(), ccp.getValue(), ccp.isKey());
    }

    return new CIMInstance(getObjectPath(), cpArray);
  }

  @Override
  public String toString()
  {
    // The text is the MOF form of the class.
    MOFStyle mf = new MOFStyle();

    return mf.generateMOF(this);
  }
}
