package javax.cim;

import java.util.ArrayList;

/**
 * Helpers shared by the filters of the qualified elements.
 */
class SharedMethods
{
    private SharedMethods()
    {
    }

    /**
     * Returns every qualifier, or with localOnly only those that are not propagated.
     */
    static CIMQualifier<?>[] getFilteredQualifiers(boolean localOnly, CIMQualifier<?>[] qualifiers)
    {
        if (!localOnly)
            return qualifiers;

        ArrayList<CIMQualifier<?>> l = new ArrayList<>();
        for (CIMQualifier<?> q : qualifiers)
        {
            if (!q.isPropagated())
                l.add(q);
        }
        return l.toArray(new CIMQualifier[l.size()]);
    }
}
