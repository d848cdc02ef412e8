// Stand-in for the mtop client's listener marker (mtopsdk is not available).
package mtopsdk.mtop.common;

public interface MtopListener {
}
