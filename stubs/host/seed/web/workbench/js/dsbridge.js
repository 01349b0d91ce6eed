// dsbridge 协议的页面端：window._dsbridge.call 调用原生接口，原生经 _handleMessageFromNative 调用页面
(function () {
  var cbId = 0, handlers = {};
  window.dsBridge = {
    call: function (method, args, cb) {
      var arg = {data: args === undefined ? null : args};
      if (typeof cb === 'function') {
        var name = 'dscb' + (cbId++);
        window[name] = cb;
        arg._dscbstub = name;
      }
      var ret = JSON.parse(window._dsbridge.call(method, JSON.stringify(arg)) || '{}');
      return ret.data;
    },
    register: function (name, fn) {
      handlers[name] = fn;
    }
  };
  window._handleMessageFromNative = function (info) {
    var fn = handlers[info.method];
    var ret = fn ? fn.apply(null, JSON.parse(info.data)) : undefined;
    dsBridge.call('_dsb.returnValue', {id: info.callbackId, data: ret, complete: true});
  };
})();
