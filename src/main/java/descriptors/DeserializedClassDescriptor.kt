/*
 * Builds a class descriptor by passing the base class values read from classProto and
 * nameResolver, plus whether companionProto was given.
 */
package descriptors

import hi.b_2
import hi.e_2
import hi.k0_2
import hi.p0_2

class DeserializedClassDescriptor(
    ownerDescriptor: e_2,
    val classProto: p0_2,
    val companionProto: p0_2?,
    val nameResolver: k0_2
) : f_2(
    ownerDescriptor,
    ii.h_2.a_2.a,
    classProto.o(),
    classProto.e(),
    companionProto != null,
    nameResolver.getName(),
    classProto.g(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
