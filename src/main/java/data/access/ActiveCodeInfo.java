/*
 * Plain holder of seven public fields, each tagged by AlternateName with its own name: a result
 * code, a device detail, a flag, a device type and three strings.
 */
package data.access;

import app.annotations.AlternateName;

import com.garlador.client.data.DeviceDetailEntity;

public class ActiveCodeInfo {
    @AlternateName("resultCode")
    public int resultCode;
    @AlternateName("data")
    public DeviceDetailEntity data;
    @AlternateName("needActiveCode")
    public boolean needActiveCode;
    @AlternateName("deviceType")
    public int deviceType;
    @AlternateName("activeCodeTipText")
    public String activeCodeTipText;
    @AlternateName("activeCodeTipImage")
    public String activeCodeTipImage;
    @AlternateName("viewUrl")
    public String viewUrl;
}
