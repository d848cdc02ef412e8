/*
 * Marker interface tying this module's request objects to Mtop's data object type.
 */
package com.norrerel.network.domain;

import mtopsdk.mtop.domain.IMTOPDataObject;

public interface IHttpDataObject extends IMTOPDataObject {
}
