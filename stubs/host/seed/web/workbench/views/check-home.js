window.views = window.views || {};
views['check-home'] = function (el) {
  dsBridge.call('media.scanQRCode', {scanType: ['qrCode']}, function (res) {
    el.innerHTML = '<div class="item">' + res + '</div>';
  });
};
