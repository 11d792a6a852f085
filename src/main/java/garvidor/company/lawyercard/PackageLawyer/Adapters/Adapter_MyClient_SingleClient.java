package garvidor.company.lawyercard.PackageLawyer.Adapters;

/**
 * Holds only the row listener type that the discussion adapters keep in their holders
 * (Adapter_DiscussSingleList, Adapter_DiscussSingle_Client). No method of it is called.
 */
public class Adapter_MyClient_SingleClient {

    public interface OnclickListener {
    }
}
