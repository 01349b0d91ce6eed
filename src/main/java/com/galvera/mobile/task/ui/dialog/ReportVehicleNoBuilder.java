/*
 * Builds a dialog for entering a vehicle number, prefilled from the constructor, with a scan icon.
 * Tapping the icon asks the registered scanQRCodeListener to start a scan. The caller then passes
 * the result back through scan(String), which fills the field.
 */
package com.galvera.mobile.task.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;

public class ReportVehicleNoBuilder extends QDCDialog.CustomDialogBuilder implements QRCodeListener {

    public interface onConfirmListener{
        void comfirm(String number);
    }

    public interface scanQRCodeListener{
        void scan();
    }

    private EditText etNumber;
    private String vehicleNo;

    /**
     * May stay null; the icon tap then does nothing.
     */
    private scanQRCodeListener scanQRCodeListener;
    private ImageView ivScan;

    public void setScanQRCodeListener(ReportVehicleNoBuilder.scanQRCodeListener scanQRCodeListener) {
        this.scanQRCodeListener = scanQRCodeListener;
    }

    public ReportVehicleNoBuilder(Context context,String number) {
        super(context);
        this.setLayout(R.layout.task_dialog_report_vehicle_no);
        vehicleNo = number;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        etNumber = contentView.findViewById(R.id.et_number);
        ivScan = contentView.findViewById(R.id.iv_scan);
        // A null or empty number leaves the field text from the layout.
        if (!StringUtils.isEmpty(vehicleNo)){
            etNumber.setText(vehicleNo);
        }
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scanQRCodeListener != null)
                    scanQRCodeListener.scan();
            }
        });
    }

    /**
     * etNumber exists only after onCreateContent, so read or set the number only once the dialog
     * content is built.
     */
    public String getNumber(){
        return etNumber.getText().toString();
    }

    public void setNumber(String number){
        // An empty scan result keeps whatever the user has already typed.
        if (!StringUtils.isEmpty(number))
            etNumber.setText(number);
    }

    @Override
    public void scan(String resultContent) {
        setNumber(resultContent);
    }
}
