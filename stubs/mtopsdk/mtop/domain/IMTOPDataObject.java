// Stand-in for the mtop client's request/response data marker (mtopsdk is not available).
package mtopsdk.mtop.domain;

import java.io.Serializable;

public interface IMTOPDataObject extends Serializable {
}
