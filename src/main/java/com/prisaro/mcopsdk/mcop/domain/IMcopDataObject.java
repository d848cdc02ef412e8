package com.prisaro.mcopsdk.mcop.domain;

import java.io.Serializable;

/**
 * Marker of the objects an mcop call carries.
 */
public interface IMcopDataObject extends Serializable {
}
