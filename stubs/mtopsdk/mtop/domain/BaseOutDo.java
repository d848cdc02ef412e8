// Stand-in for the mtop client's typed output base (mtopsdk is not available).
package mtopsdk.mtop.domain;

public abstract class BaseOutDo implements IMTOPDataObject {
    public abstract Object getData();
}
