/*
 * Sorts CollectionInformation in descending date order by swapping the operands given to
 * compareValues, which puts null dates last.
 */
package app.extensions

import nl.jalsatra.android.core.openapi.subscription.models.CollectionInformation

// Orders by collection date, latest first.
class CollectionDateComparator<T> : Comparator<CollectionInformation> {
    override fun compare(lhs: CollectionInformation, rhs: CollectionInformation): Int {
        return compareValues(rhs.collectionDate, lhs.collectionDate)
    }
}
