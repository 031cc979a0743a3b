/*
 * Plain mutable holder for one request: an identifier, the requesting user's server UID, a
 * delivery method and a processed flag. Every field is a reference type that starts as null, so a
 * new instance carries no values until its setters are called.
 */
package rs.cynelin.expedit.datamodel.types;

/**
 * Holds data of a manual tracking number series request.
 */
public class ManualTrackingSerieRequest
{
    private Integer m_uid;
	private String m_userUniqueServerUID;
    private EDeliveryMethod m_deliveryMethod;
    private Boolean m_processed;
    
	public ManualTrackingSerieRequest()
	{
		super();
	}

    public void setUid( Integer uid )
    {
        m_uid = uid;        
    }
    
    public Integer getUid()
    {
        return m_uid;
    }
    
    public void setUserUniqueServerUID( String userUniqueServerUID )
    {
        m_userUniqueServerUID = userUniqueServerUID;        
    }
        
	public String getUserUniqueServerUID()
    {
		return m_userUniqueServerUID;
    }

	public void setDeliveryMethod( EDeliveryMethod deliveryMethod )
	{
		m_deliveryMethod = deliveryMethod;
	}
	
	public EDeliveryMethod getDeliveryMethod()
	{
		return m_deliveryMethod;
	}
	
	public void setProcessed( Boolean processed )
	{
		m_processed = processed;
	}
	
	/**
	 * Returns null, not false, until setProcessed has been called.
	 */
	public Boolean getProcessed()
	{
		return m_processed;
	}
}
